/*
 * Adapter for a looping image strip: with two or more images it reports Integer.MAX_VALUE items
 * and maps every position back onto the real list by modulo. Images come either from ready URLs or
 * from Photo file names joined to a base URL and prefix, chosen by the constructor. getView
 * fetches through getItem, so the wrap-around lives in one place.
 */
package com.velvidor.Avon.adapters;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvidor.Avon.R;
import com.velvidor.apilIb.models.Photo;

import java.util.ArrayList;
import java.util.List;

public class AdImage extends BaseAdapter {

    private List<Photo> mListPhotos = new ArrayList<>();
    private List<String> mListUrls;
    private FragmentActivity mContext;
    /**
     * Reported item count: the real size for zero or one image, otherwise Integer.MAX_VALUE so the
     * list appears endless.
     */
    private int mCount = 0;
    private boolean mIsAllUrl;
    private String mResUrl;
    private String mPref;

    public AdImage(FragmentActivity context, List<String> listUrls) {
        mContext = context;
        mListUrls = listUrls;
        mIsAllUrl = true;
        // Three URLs give a count of Integer.MAX_VALUE; one gives 1; an empty list gives 0 and
        // nothing is shown.
        if (mListUrls.size() <= 1) {
            mCount = mListUrls.size();
        } else {
            mCount = Integer.MAX_VALUE;
        }
    }

    public AdImage(FragmentActivity context, List<Photo> listImage, String resUrl, String pref) {
        mContext = context;
        mListPhotos = listImage;
        if (mListPhotos.size() <= 1) {
            mCount = mListPhotos.size();
        } else {
            mCount = Integer.MAX_VALUE;
        }
        mResUrl = resUrl;
        mPref = pref;
        mIsAllUrl = false;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public Object getItem(int i) {
        // Wraps positions past the real size: with 3 images, position 7 becomes 7 % 3 = 1.
        // Positions below the size are used as they are.
        if (i >= (mIsAllUrl ? mListUrls.size() : mListPhotos.size()) && getCount() > 1) {
            i = i % (mIsAllUrl ? mListUrls.size() : mListPhotos.size());
        }
        return mIsAllUrl ? mListUrls.get(i) : mListPhotos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the same mapping as getItem, so item ids repeat once per cycle of the images.
        return i >= (mIsAllUrl ? mListUrls.size() : mListPhotos.size()) && getCount() > 1 ?
                i % (mIsAllUrl ? mListUrls.size() : mListPhotos.size()) : i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call and the recycled one is ignored; with a null
        // parent, the layout root's size attributes are not applied.
        view = LayoutInflater.from(mContext).inflate(R.layout.image_view, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        // Height is 30% of the display height, e.g. 1920 px gives 576 px; width is the display
        // width minus 20 px.
        imageView.setMinimumHeight((int) (mContext.getWindowManager().getDefaultDisplay().getHeight() * 0.3));
        imageView.getLayoutParams().height = (int) (mContext.getWindowManager().getDefaultDisplay().getHeight() * 0.3);
        imageView.setMinimumWidth(mContext.getWindowManager().getDefaultDisplay().getWidth() - 20);
        if (mIsAllUrl) {
            ImageLoader.getInstance().displayImage((String) getItem(i), imageView);
        } else {
            ImageLoader.getInstance().displayImage(mResUrl + mPref + ((Photo) getItem(i)).getFileName(), imageView);
        }
        return view;
    }

}
