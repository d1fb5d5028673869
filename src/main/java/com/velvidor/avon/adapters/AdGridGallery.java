/*
 * Grid adapter that shows each image with its 1-based position as a caption. The constructor picks
 * one of two modes: ready-made URLs, or Photo file names joined to a base URL and prefix.
 * mIsAllUrl then decides which list getCount, getItem and getView read. The list of the other mode
 * stays null.
 */
package com.velvidor.Avon.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvidor.Avon.R;
import com.velvidor.Avon.utils.TypeFaceUtils;
import com.velvidor.apilIb.models.Photo;

import java.util.List;

public class AdGridGallery extends BaseAdapter {

    private List<Photo> mListPhotos;
    private List<String> mListUrls;
    private Context mContext;
    /**
     * True only from the URL-list constructor; every method branches on it.
     */
    private boolean mIsAllUrl = false;
    private String mResUrl;
    private String mPref;

    public AdGridGallery(Context context,List<String> listUrls) {
        mContext = context;
        mListUrls = listUrls;
        mIsAllUrl = true;
    }

    public AdGridGallery(Context context, List<Photo> listPhotos, String resUrl, String pref) {
        mContext = context;
        mListPhotos = listPhotos;
        mResUrl = resUrl;
        mPref = pref;
    }

    @Override
    public int getCount() {
        return mIsAllUrl ? mListUrls.size() : mListPhotos.size();
    }

    @Override
    public Object getItem(int i) {
        return mIsAllUrl ? mListUrls.get(i) : mListPhotos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Only new cells are inflated and sized; recycled cells keep the layout params set here.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.grid_image_view, viewGroup, false);
            //item height in pixels
            float PLH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    mContext.getResources().getDimension(R.dimen.grid_gallery_item_height),
                    mContext.getResources().getDisplayMetrics());
            // applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so the height is
            // the dimen already in pixels, cut to an int (120.7 becomes 120).
            AbsListView.LayoutParams glp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) PLH);
            view.setLayoutParams(glp);
        }

        TextView textViewCount = (TextView) view.findViewById(R.id.textCount);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        textViewCount.setTypeface(TypeFaceUtils.get(mContext, TypeFaceUtils.Type.robotoRegular));
        if(mIsAllUrl){
            ImageLoader.getInstance().displayImage(mListUrls.get(i), imageView);
        } else {
            // Plain string concatenation with no separator: base "res/", prefix "s_" and file
            // "a.jpg" give "res/s_a.jpg".
            ImageLoader.getInstance().displayImage(mResUrl + mPref + mListPhotos.get(i).getFileName(), imageView);
        }
        // Positions start at 0, so the first cell reads "1".
        textViewCount.setText("" + (i + 1));

        return view;
        
    }

}
