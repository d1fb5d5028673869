/*
 * Placeholder fragment for screens with no data, showing an image, a text and one button. The
 * factory methods store the text and image resource ids, and optionally a "hide picture" flag or a
 * button listener, in fields. onCreateView reads those fields once, so they must be set before the
 * view is built. Without a listener, the button acts as Back on the hosting activity.
 */
package com.velvidor.Avon.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvidor.Avon.R;
import com.velvidor.Avon.utils.TypeFaceUtils;

public class FrEmptyData extends Fragment {
	
	private int mTextResId, mImageResId;
	private TextView mTextView;
	private Button mButton;
	private ImageView mImageView;
	private View.OnClickListener mListener;
    private boolean mIsNeedPic = true;
	
	/**
	 * Picture shown, and the button falls back to the activity's Back behaviour.
	 */
	public static final FrEmptyData newInstance(int textResId, int imageResId) {
		FrEmptyData f = new FrEmptyData();
		f.setTextResId(textResId);
		f.setImageResId(imageResId);
		return f;
	}

    /**
     * No overload both hides the picture and sets a listener; use the setters for that
     * combination.
     */
    public static final FrEmptyData newInstance(int textResId, int imageResId, boolean isNeedPic) {
        FrEmptyData f = new FrEmptyData();
        f.setTextResId(textResId);
        f.setImageResId(imageResId);
        f.setIsNeedPic(isNeedPic);
        return f;
    }
	
	public static final FrEmptyData newInstance(int textResId, int imageResId, View.OnClickListener listener) {
		FrEmptyData f = new FrEmptyData();
		f.setTextResId(textResId);
		f.setImageResId(imageResId);
		f.setListener(listener);
		return f;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.empty_data, null);
		
		mTextView = (TextView) v.findViewById(R.id.textEmptyData);
		mImageView = (ImageView) v.findViewById(R.id.imageEmptyData);
        // Only the visibility changes; the image resource is still assigned below.
        if (!mIsNeedPic)
            mImageView.setVisibility(View.GONE);
		mButton = (Button) v.findViewById(R.id.buttonEmptyData);
		mButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The listener is read at click time, so setListener still takes effect after the
				// view exists.
				if (mListener!=null)
					mListener.onClick(v);
				else
					getActivity().onBackPressed();
			}
		});

		// Both ids must be valid resources: setText and setImageResource resolve them directly,
		// and the default field value 0 is not a valid id.
		mTextView.setText(mTextResId);
		mImageView.setImageResource(mImageResId);
		
		mTextView.setTypeface(TypeFaceUtils.get(getActivity(), TypeFaceUtils.Type.robotoRegular));
		mButton.setTypeface(TypeFaceUtils.get(getActivity(), TypeFaceUtils.Type.robotoRegular));
		
		return v;
	}
	
	public void setTextResId(int textResId) {
		this.mTextResId = textResId;
	}
	
	public void setImageResId(int imageResId) {
		this.mImageResId = imageResId;
	}
	
	public void setListener(View.OnClickListener listener) {
		this.mListener = listener;
	}

    public void setIsNeedPic(boolean isNeedPic) {
        this.mIsNeedPic = isNeedPic;
    }
}
