/*
 * Registration form. onCreateView reads the banner flag from the intent, wires up the fields, and
 * fills the picture and description from application.coreData, which AcHotelInfo fills after
 * loading the hotel info. registration checks the four fields in order. When none is empty, it
 * sends them together with the flag and the first launch date from preferences, and shows
 * DlgRegistration on success.
 */
package com.velvidor.Avon.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velvidor.Avon.R;
import com.velvidor.Avon.app.BaseActivity;
import com.velvidor.Avon.app.ExtraMsg;
import com.velvidor.Avon.dialogs.DlgRegistration;
import com.velvidor.Avon.utils.TypeFaceUtils;
import com.velvidor.apilIb.Api;

public class AcRegistration extends BaseActivity {

    private Button mBtRegistration;
    private EditText mEditFio;
    private EditText mEditAddress;
    private EditText mEditPhone;
    private EditText mEditDate;
    private TextView mTextDescription;
    private ImageView mImageView;
    /**
     * true when opened from the special image on the gallery, hotel or pages screen. false when
     * opened from the hotel's bonus button, and also when the extra is missing.
     */
    private boolean mIsBanner;

    @Override
    protected void onCreateView() {
        setContentView(R.layout.registarion);
        mIsBanner = getIntent().getBooleanExtra(ExtraMsg.E_MSG_FLAG, false);
        setTitle(R.string.registration);
        mBtRegistration = (Button) findViewById(R.id.buttonRegistration);
        mEditFio = (EditText) findViewById(R.id.editFIO);
        mEditAddress=(EditText) findViewById(R.id.editAddress);
        mEditPhone = (EditText) findViewById(R.id.editPhone);
        mEditDate = (EditText) findViewById(R.id.editDate);
        mTextDescription = (TextView) findViewById(R.id.textDescription);
        mImageView = (ImageView) findViewById(R.id.imageView);
        // AcHotelInfo builds this URL from the resource URL and the main picture name.
        ImageLoader.getInstance().displayImage(application.coreData.getImageSpecialUrl(), mImageView);
        mBtRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registration();
            }
        });
        // The same regular Roboto typeface is applied to the button, every input and every label.
        mBtRegistration.setTypeface(TypeFaceUtils.get(this, TypeFaceUtils.Type.robotoRegular));
        mEditFio.setTypeface(TypeFaceUtils.get(this, TypeFaceUtils.Type.robotoRegular));
        mEditPhone.setTypeface(TypeFaceUtils.get(this, TypeFaceUtils.Type.robotoRegular));
        mEditAddress.setTypeface(TypeFaceUtils.get(this, TypeFaceUtils.Type.robotoRegular));
        mEditDate.setTypeface(TypeFaceUtils.get(this, TypeFaceUtils.Type.robotoRegular));
        mTextDescription.setTypeface(TypeFaceUtils.get(this, TypeFaceUtils.Type.robotoRegular));
        ((TextView) findViewById(R.id.tvFIO)).setTypeface(TypeFaceUtils.get(this, TypeFaceUtils.Type.robotoRegular));
        ((TextView) findViewById(R.id.tvPhone)).setTypeface(TypeFaceUtils.get(this, TypeFaceUtils.Type.robotoRegular));
        ((TextView) findViewById(R.id.tvAddress)).setTypeface(TypeFaceUtils.get(this, TypeFaceUtils.Type.robotoRegular));
        ((TextView) findViewById(R.id.tvDate)).setTypeface(TypeFaceUtils.get(this, TypeFaceUtils.Type.robotoRegular));
        // Also taken from coreData: the short description that AcHotelInfo saved.
        mTextDescription.setText(application.coreData.getSpecialDescription());


    }

    @Override
    protected void getData() {

    }

    /**
     * Fields are trimmed first, so a field holding only spaces counts as empty.
     */
    private void registration() {
        String fio = mEditFio.getText().toString().trim();
        String address = mEditAddress.getText().toString().trim();
        String phone = mEditPhone.getText().toString().trim();
        String date = mEditDate.getText().toString().trim();
        // Only the first empty field is reported, in the order fio, address, phone, date. Empty
        // address and phone fields give a single toast, for the address. The toast text is the
        // "field is empty" string, a space, then the field label.
        if (fio.length() == 0) {
            Toast.makeText(this, getString(R.string.field_is_empty) + " " + getString(R.string.fio), Toast.LENGTH_SHORT).show();
        } else if (address.length() == 0) {
            Toast.makeText(this, getString(R.string.field_is_empty) + " " + getString(R.string.address), Toast.LENGTH_SHORT).show();
        } else if (phone.length() == 0) {
            Toast.makeText(this, getString(R.string.field_is_empty) + " " + getString(R.string.phone), Toast.LENGTH_SHORT).show();
        } else if (date.length() == 0) {
            Toast.makeText(this, getString(R.string.field_is_empty) + " " + getString(R.string.date_of_birth), Toast.LENGTH_SHORT).show();
        } else {
            // mIsBanner and the first launch date from preferences go along with the four trimmed
            // fields. Only a success callback is handled here.
            getApi(this).avonRegistration(fio, address, phone, date, mIsBanner, application.coreData.getPreferences().getFirstLaunchDate(), new Api.AvonRegistrationCallBack() {
                @Override
                public void onRegistrationSuccess(int code) {
                    new DlgRegistration(AcRegistration.this).show();
                }
            });


        }

    }
}
