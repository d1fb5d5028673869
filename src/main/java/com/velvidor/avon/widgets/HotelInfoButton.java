/*
 * Builds a styled button from a CustomButton model. The two-argument constructor stores the model
 * and calls initButton right away. The layout-inflation constructors skip that call, so a model
 * must be set with setCustomButton before initButton is called.
 */
package com.velvidor.Avon.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;

import com.velvidor.Avon.R;
import com.velvidor.Avon.utils.TypeFaceUtils;
import com.velvidor.apilIb.models.CustomButton;

public final class HotelInfoButton extends Button {

    private CustomButton mCustomButton;

    public HotelInfoButton(Context context, CustomButton button) {
        super(context);
        mCustomButton = button;
        initButton();
    }

    public HotelInfoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotelInfoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCustomButton(CustomButton mCustomButton) {
        this.mCustomButton = mCustomButton;
    }

    public CustomButton getCustomButton() {
        return mCustomButton;
    }

    /**
     * Every step after the text styling reads mCustomButton, so it must be non-null before this
     * call.
     */
    public void initButton() {
        this.setPadding(0, 0, 0, 0);
        setGravity(Gravity.CENTER);
        setAllCaps(true);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.hotel_info_button_size));
        setTextColor(getResources().getColor(android.R.color.white));
        setTypeface(TypeFaceUtils.get(getContext(), TypeFaceUtils.Type.robotoRegular));
        setText(mCustomButton.getName());
        // Resolves a drawable named button_ plus the icon number, e.g. icon 3 looks up button_3;
        // getIdentifier returns 0 when no such drawable exists.
        int backgroundResId = this.getResources().getIdentifier("button_" + mCustomButton.getIconNumber(), "drawable", getContext().getPackageName());
        setBackgroundResource(backgroundResId);
        setEnabled(mCustomButton.isActive());
        // Focus is turned off so the button responds only to touch, and an inactive model also
        // makes it unclickable.
        setFocusable(false);
        setFocusableInTouchMode(false);
        setClickable(mCustomButton.isActive());
    }
}
