/*
 * Tabbed list of pages of one type. The type from the intent picks which list request getData
 * sends, and a single shared callback either fills the pager or replaces the content with an
 * empty-data fragment. On success the new list replaces mList, the tab strip is hidden when there
 * is only one page, and initUI attaches an AdPage adapter and the tab strip. The action bar title
 * follows the selected page through pageChangeListener, which tries HTML decoding, then URL
 * decoding, then the raw title text.
 */
package com.velvidor.Avon.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.velvidor.Avon.R;
import com.velvidor.Avon.adapters.AdPage;
import com.velvidor.Avon.app.BaseActivity;
import com.velvidor.Avon.app.ExtraMsg;
import com.velvidor.Avon.fragments.FrEmptyData;
import com.velvidor.Avon.utils.ZoomOutPageTransformer;
import com.velvidor.Avon.widgets.PagerSlidingTabStrip;
import com.velvidor.apilIb.Api;
import com.velvidor.apilIb.models.HotelInfo;
import com.velvidor.apilIb.models.enums.CustomButtonType;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class AcPages extends BaseActivity {

    private ViewPager mViewPager;
    private PagerSlidingTabStrip mPagerSlidingTabStrip;
    private PagerAdapter mAdapter;
    /**
     * Starts empty and is replaced as a whole by the callback's list. Both initUI and
     * pageChangeListener index into it.
     */
    private List<HotelInfo> mList = new ArrayList<HotelInfo>();
    private FrameLayout mFrameLayout;
    private CustomButtonType mCustomButtonType;
    /**
     * One callback serves all three list requests made in getData.
     */
    private Api.GetHotelPagesCallBack mGetHotelPagesCallBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCustomButtonType = (CustomButtonType) getIntent().getSerializableExtra(ExtraMsg.E_MSG_TYPE);
        mGetHotelPagesCallBack = new Api.GetHotelPagesCallBack() {
            @Override
            public void onGetSuccess(List<HotelInfo> hotelInfo) {
                mList = hotelInfo;
                // With exactly one page the tabs are hidden, but the pager still shows that page.
                if (mList.size() == 1) mPagerSlidingTabStrip.setVisibility(View.GONE);
                // initUI reads mList.get(0), so the success path needs at least one entry.
                initUI();


            }

            @Override
            public void onEmptyResponse() {
                findViewById(R.id.layoutContent).setVisibility(View.GONE);
                mFrameLayout = (FrameLayout) findViewById(R.id.frameForEmpty);
                mFrameLayout.setVisibility(View.VISIBLE);
                // commitAllowingStateLoss lets the add go through even if the response arrives
                // after the activity has saved its state, where commit would throw.
                getSupportFragmentManager()
                        .beginTransaction().add(R.id.frameForEmpty, FrEmptyData
                                .newInstance(R.string.no_data, R.drawable.empty_hotel_service)).commitAllowingStateLoss();

            }
        };

    }


    @Override
    protected void onCreateView() {
        setContentView(R.layout.pages_tabs);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mPagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.pagerSlidingTabStrip);
        // getDimension already returns pixels, and COMPLEX_UNIT_PX leaves the value unchanged, so
        // this is the pixel size truncated by the cast: 18.6 becomes 18.
        final int sizeTextStackTitle = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.action_bar_text_size), getResources().getDisplayMetrics());
        mPagerSlidingTabStrip.setTextSize(sizeTextStackTitle);
        mPagerSlidingTabStrip.setShouldExpand(true);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        findViewById(R.id.imageSpecial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AcPages.this, AcRegistration.class);
                intent.putExtra(ExtraMsg.E_MSG_FLAG, true);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void getData() {
        // Needs a non-null type from the intent. Types other than page, about and gallery send no
        // request.
        switch (mCustomButtonType) {
            case page:
                application.getApi(this, false).getHotelInfoPages(mGetHotelPagesCallBack);
                break;
            case about:
                application.getApi(this, false).getHotelAllPages(mGetHotelPagesCallBack);
                break;
            case gallery:
                application.getApi(this, false).getHotelGalleyPages(mGetHotelPagesCallBack);
                break;
        }

    }

    private void initUI() {
        // The first title is set here directly; the listener changes it only on later selections.
        setTitle(mList.get(0).getTitle());
        mAdapter = new AdPage(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(mAdapter);
        // The listener is attached to the tab strip, which receives the pager on the next line.
        mPagerSlidingTabStrip.setOnPageChangeListener(pageChangeListener);
        mPagerSlidingTabStrip.setViewPager(mViewPager);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            String title;
            try {
                // Html.fromHtml strips markup and decodes entities, so "A &amp; B" becomes "A &
                // B".
                title = Html.fromHtml(mList.get(position).getTitle()).toString();
            } catch (Exception e) {
                e.printStackTrace();
                // If HTML parsing throws, the title is decoded as URL-encoded UTF-8, and if that
                // fails it is used as it stands.
                try {
                    title = URLDecoder.decode(mList.get(position).getTitle(), "utf-8");
                } catch (UnsupportedEncodingException e1) {
                    title = mList.get(position).getTitle();
                    e1.printStackTrace();
                }
            }


            setTitle(title);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
}
