/*
 * Displays one remote image in a TouchImageView, with a progress bar shown while Universal Image
 * Loader fetches it, and offers a share action for the image URL. newInstance builds the full URL.
 * onCreateView inflates the layout and binds the views, then initUI starts the load, so the URL
 * and the bar must be set before initUI runs. The options menu reuses R.menu.main and shows its
 * share item, which hands the URL to Util.share.
 */
package com.velvidor.Avon.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.velvidor.Avon.R;
import com.velvidor.Avon.utils.Util;
import com.velvidor.Avon.widgets.TouchImageView;

public class FrGalaryPhoto extends Fragment {
	
	private TouchImageView mIcon;
	private View mReturnView;
	private ProgressBar mBar;
	private String mIconUrl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, the host never calls onCreateOptionsMenu or onOptionsItemSelected for this
		// fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		mReturnView = inflater.inflate(R.layout.gallery_fragment, container, false);
		
		mIcon = (TouchImageView) mReturnView.findViewById(R.id.icon);
		mBar = (ProgressBar) mReturnView.findViewById(R.id.progressBar);
		
		initUI();
		
		return mReturnView;
	}
	
	private void initUI() {

		// Only onLoadingStarted shows the bar; failure, completion and cancellation each hide it,
		// so the bar never stays up after a load ends.
		ImageLoader.getInstance().displayImage(mIconUrl, mIcon, new ImageLoadingListener() {
		
			@Override
			public void onLoadingStarted() {
				mBar.setVisibility(View.VISIBLE);
			}
		
			@Override
			public void onLoadingFailed(FailReason reason) {
				mBar.setVisibility(View.GONE);
			}
		
			@Override
			public void onLoadingComplete(Bitmap bitmap) {
				mBar.setVisibility(View.GONE);		
			}
		
			@Override
			public void onLoadingCancelled() {
				mBar.setVisibility(View.GONE);
			}
		} );
	}
	
	public static final FrGalaryPhoto newInstance(String iconUrl, String resUrl, String prefixUrl) {
		FrGalaryPhoto f = new FrGalaryPhoto();
		// The parts are joined as plain text, with no separators added: resUrl "base/", prefixUrl
		// "big-" and iconUrl "a.jpg" give "base/big-a.jpg".
		f.setIconUrl(resUrl + prefixUrl + iconUrl);
		return f;
	}
	
	private void setIconUrl(String iconUrl) {
		mIconUrl = iconUrl;
	}
	
	@Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.main, menu);

        // Sets the share item visible explicitly, whatever its default in the menu resource.
        menu.findItem(R.id.menu_item_share).setVisible(true);
        super.onCreateOptionsMenu(menu, inflater);
        
    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
       
            case R.id.menu_item_share:
            	// Shares the URL string held by this fragment, not the decoded bitmap.
            	Util.share(getActivity(), mIconUrl);
            	return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
	
}
