/*
 * Pager adapter that builds one FrGalaryPhoto page per Photo, passing the photo's file name with
 * the shared resource URL and prefix. FragmentStatePagerAdapter keeps only pages near the current
 * one alive and saves the state of the rest.
 */
package com.velvidor.Avon.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.velvidor.Avon.fragments.FrGalaryPhoto;
import com.velvidor.apilIb.models.Photo;

import java.util.List;

public class AdGalleryPhoto extends FragmentStatePagerAdapter {

    private List<Photo> mListPhotos;
    private String mResUrl;
    private String mPrefix;

    public AdGalleryPhoto(FragmentManager fm, List<Photo> listPhotos, String resUrl, String prefix) {
        super(fm);
        this.mListPhotos = listPhotos;
        this.mResUrl = resUrl;
        this.mPrefix = prefix;
    }

    @Override
    public Fragment getItem(int position) {
        // The caller's list is stored by reference, so the page count follows its size whenever
        // getCount is called.
        return FrGalaryPhoto.newInstance(this.mListPhotos.get(position).getFileName(), this.mResUrl, this.mPrefix);

    }

    @Override
    public int getCount() {
        return mListPhotos.size();
    }

}
