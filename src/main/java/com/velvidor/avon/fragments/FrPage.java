/*
 * Shows a page fetched by id from the API, either as a thumbnail grid or as a web-rendered
 * description above a gallery strip. onCreateView binds the views and calls getData. getData's
 * success callback stores the HotelPageInfo and runs initUI, which picks the layout from mType and
 * the description. An empty response hides the content and adds an FrEmptyData into a frame.
 * Tapping an item in either the grid or the gallery opens AcGallery with the position, the photo
 * list and the resource URL.
 */
package com.velvidor.Avon.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridView;

import com.velvidor.Avon.R;
import com.velvidor.Avon.activities.AcGallery;
import com.velvidor.Avon.adapters.AdGridGallery;
import com.velvidor.Avon.adapters.AdImage;
import com.velvidor.Avon.app.App;
import com.velvidor.Avon.app.BaseActivity;
import com.velvidor.Avon.app.ExtraMsg;
import com.velvidor.apilIb.Api;
import com.velvidor.apilIb.models.HotelPageInfo;
import com.velvidor.apilIb.models.enums.PicPref;

public class FrPage extends Fragment implements AdapterView.OnItemClickListener {
	
	private String mPageId, mType;
	private HotelPageInfo mPageInfo;
	private Gallery mGallery;
	private GridView mGridView;
	private FrameLayout mFrameLayout;
	protected WebView textDescription;
	private View mReturnView;
	
	public static FrPage newInstance(String pageId, String type) {
		FrPage f = new FrPage();
		f.setPageId(pageId);
		f.setType(type);
		
		return f;
	}

	/**
	 * Asynchronous; it is called only after the views are bound in onCreateView, because both
	 * callbacks use mReturnView and the bound widget fields.
	 */
	protected void getData() {
		((App) getActivity().getApplication()).getApi(getActivity(), false).getHotelPageInfo(mPageId, new Api.HotelPageInfoCallBack() {
			
			@Override
			public void onGetHotelPageInfoSuccess(HotelPageInfo pageIfo) {
				mPageInfo = pageIfo;
				// Any exception from initUI is printed and swallowed, leaving the layouts at their
				// inflated visibility.
				try {
					initUI();
				
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onEmptyResponse() {
				mReturnView.findViewById(R.id.layoutContent).setVisibility(View.GONE);
				mFrameLayout = (FrameLayout) mReturnView.findViewById(R.id.frameForEmpty);
				mFrameLayout.setVisibility(View.VISIBLE);
				// commitAllowingStateLoss lets this commit go through even if the activity has
				// already saved its state.
				getActivity().getSupportFragmentManager().beginTransaction().add(R.id.frameForEmpty, FrEmptyData.newInstance(R.string.no_data, R.drawable.empty_hotel_service)).commitAllowingStateLoss();
			}
		});
	}

	@SuppressWarnings("deprecation")
	private void initUI() {
		
		// "gallery" is matched case-sensitively and mType must not be null. Only a gallery page
		// with an empty or missing description gets the grid. Every other page gets the
		// text-and-gallery layout.
		if (mType.equals("gallery") && TextUtils.isEmpty(mPageInfo.getDescription())) {
			mGridView.setVisibility(View.VISIBLE);
			// With no photos, the grid is still made visible but gets no adapter and no click
			// listener.
			if (mPageInfo.getPhotos().size() != 0) {
				// PicPref.thumb.name() + "-" gives the prefix "thumb-", so the thumbnails use the
				// same joining as FrGalaryPhoto's URL building.
				mGridView.setAdapter(new AdGridGallery(getActivity(), mPageInfo.getPhotos(), mPageInfo.getResUrl(), PicPref.thumb.name() + "-"));
				mGridView.setOnItemClickListener(this);
			}
			
		} else {
			
			mReturnView.findViewById(R.id.layoutPage).setVisibility(View.VISIBLE);
			
			// This is the same non-empty test as TextUtils.isEmpty, written out in full.
			if (mPageInfo.getDescription() != null && mPageInfo.getDescription().length() > 0) {
				((BaseActivity) getActivity()).showDescWeb(textDescription, mPageInfo.getDescription());
			}
			
			if (mPageInfo.getPhotos().size() != 0) {
				initGallery();
			}
		}
	}
	
	/**
	 * Also guards against a null photo list, which initUI's size check does not.
	 */
	public void initGallery() {
        if (mPageInfo.getPhotos() == null || mPageInfo.getPhotos().size() == 0)
            return;
        else {
            mGallery.setAdapter(new AdImage(getActivity(), mPageInfo.getPhotos(), mPageInfo.getResUrl(), PicPref.thumb.name() + "-"));
            if (mPageInfo.getPhotos().size() > 1)
                mGallery.setSelection(1073741823 - 1073741823 % mPageInfo.getPhotos().size());
            mGallery.setOnItemClickListener(this);
        }
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mReturnView = inflater.inflate(R.layout.page_fragmnet, container, false);
		
		mGridView = (GridView) mReturnView.findViewById(R.id.gridView);
		mGallery = (Gallery) mReturnView.findViewById(R.id.gallery);
		textDescription = (WebView) mReturnView.findViewById(R.id.textDescription);
		
		getData();
		
		return mReturnView;
	}
	
	private void setPageId(String pageId) {
		this.mPageId = pageId;
	}
	
	public void setType(String type) {
		this.mType = type;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		Intent intent = new Intent(getActivity(), AcGallery.class);
		// The adapter position is passed unchanged for both the grid and the gallery.
		intent.putExtra(ExtraMsg.E_MSG_CURR_IMAGE, position);
		intent.putExtra(ExtraMsg.E_MSG_ICON_URLS, mPageInfo.getPhotos());
		intent.putExtra(ExtraMsg.E_MSG_RES_URL, mPageInfo.getResUrl());
		startActivity(intent);
	}

}
