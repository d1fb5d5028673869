/*
 * Full-screen photo pager. onCreate reads the photo list, the resource URL and the starting index
 * from the launching intent, and initUI then builds the adapter and the page counter. The counter
 * follows every page selection, and the left and right arrows step the same ViewPager that swiping
 * moves. When the activity is recreated, the current page index travels through the saved-state
 * bundle, while the adapter's page fragments are dropped before saving. The special image opens
 * AcRegistration with its flag set to true.
 */
package com.velvidor.Avon.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvidor.Avon.R;
import com.velvidor.Avon.adapters.AdGalleryPhoto;
import com.velvidor.Avon.app.BaseActivity;
import com.velvidor.Avon.app.ExtraMsg;
import com.velvidor.Avon.utils.ZoomOutPageTransformer;
import com.velvidor.apilIb.models.Photo;

import java.util.List;

public class AcGallery extends BaseActivity implements View.OnClickListener {

    private ViewPager mViewPager;
    private AdGalleryPhoto mAdapter;
    private List<Photo> mListPhotos;
    private RelativeLayout mRoot;
    private String mResUrl;
    private ImageView mImageLeft;
    private ImageView mImageRight;
    private TextView mTextCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery);
        setTitle("");
        mImageLeft = (ImageView) findViewById(R.id.imageLeft);
        mImageRight = (ImageView) findViewById(R.id.imageRight);
        mTextCount = (TextView) findViewById(R.id.textCount);
        mImageLeft.setOnClickListener(this);
        mImageRight.setOnClickListener(this);
        // The list is an unchecked cast from the serialized extra. If it is empty and the start
        // index is above zero, the modulo in initUI divides by zero and throws.
        mListPhotos = (List<Photo>) getIntent().getSerializableExtra(ExtraMsg.E_MSG_ICON_URLS);
        mResUrl = getIntent().getStringExtra(ExtraMsg.E_MSG_RES_URL);
        // A missing start index defaults to 0, the first photo.
        initUI(getIntent().getIntExtra(ExtraMsg.E_MSG_CURR_IMAGE, 0));
        findViewById(R.id.imageSpecial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AcGallery.this, AcRegistration.class);
                // true marks entry from the special image; the hotel screen's bonus button passes
                // false in the same extra.
                intent.putExtra(ExtraMsg.E_MSG_FLAG, true);
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean isActionBar() {
        return true;
    }

    @Override
    protected void onCreateView() {

    }

    @Override
    protected void getData() {

    }


    @Override
    public void onSaveInstanceState(Bundle state) {

        // The removed fragments are the adapter's pages, which the support fragment manager holds;
        // the adapter's getItem only builds new ones. They go before the parent saves its state.
        List<Fragment> pages = getSupportFragmentManager().getFragments();
        for (int i = 0; i < pages.size(); i++) {
            FragmentManager fm = pages.get(i).getFragmentManager();
            FragmentTransaction trans =fm.beginTransaction();
            trans.remove(pages.get(i));
            trans.commit();
        }
        // The index is written after the fragments are removed, so onRestoreInstanceState can
        // return the pager to the same page.
        state.putInt(ExtraMsg.E_MSG_CURRENT_ITEM, mViewPager.getCurrentItem());
        super.onSaveInstanceState(state);
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        // getInt falls back to 0 when the key is absent, which gives the first page.
        mViewPager.setCurrentItem(state.getInt(ExtraMsg.E_MSG_CURRENT_ITEM));
    }


    /**
     * currImage is a zero-based position in mListPhotos.
     */
    private void initUI(int currImage) {
        // Only an index above the list size wraps around: with 5 photos, a start of 7 becomes 7 %
        // 5 = 2, the third photo.
        if (currImage > mListPhotos.size()) {
            currImage = currImage % mListPhotos.size();
        }
        mRoot = (RelativeLayout) findViewById(R.id.root);
        mViewPager = (ViewPager) mRoot.findViewById(R.id.view_pager);
        // The adapter works on the activity's support fragment manager, the same one whose
        // fragments onSaveInstanceState removes.
        mAdapter = new AdGalleryPhoto(getSupportFragmentManager(), mListPhotos, mResUrl, "");
        mViewPager.setAdapter(mAdapter);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        mViewPager.setCurrentItem(currImage);
        // The counter is one-based, so position 0 shows "1". It shows only the current number, not
        // a total.
        mTextCount.setText((currImage + 1) + "");
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int curItem) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and arrow taps change the selected page, so this one listener keeps
                // the counter in step for each.
                mTextCount.setText((position + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageLeft:
                // This check stops at the first page instead of asking for position -1.
                if (mViewPager != null && mViewPager.getCurrentItem() != 0)
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                break;

            case R.id.imageRight:
                // There is no upper bound here; ViewPager.setCurrentItem clamps a position past
                // the last page to the last one.
                if (mViewPager != null) mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                break;

        }
    }
}
