/*
 * Shows one service. onCreate reads its id from the intent and onCreateView finds the WebView.
 * getData then requests the service and either renders it or replaces the description area with an
 * empty-data fragment.
 */
package com.velvidor.Avon.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.velvidor.Avon.R;
import com.velvidor.Avon.app.BaseActivity;
import com.velvidor.Avon.app.ExtraMsg;
import com.velvidor.Avon.fragments.FrEmptyData;
import com.velvidor.apilIb.Api;
import com.velvidor.apilIb.models.HotelService;

public class AcServiceInfo extends BaseActivity {

    private WebView mDescription;

    private String mObjId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AcHotelInfo sets this from a service button's direct id.
        mObjId = getIntent().getStringExtra(ExtraMsg.E_MSG_OBJECT_ID);

    }

    @Override
    public void onCreateView() {
        setContentView(R.layout.hotel_service_info);

        mDescription = (WebView) findViewById(R.id.textDescription);


    }

    @Override
    public void getData() {
        getApi(this).getHotelServiceInfo(mObjId, new Api.HotelServiceInfoCallBack() {
            @Override
            public void onGetHotelServiceInfoSuccess(HotelService hotelService) {
                initUI(hotelService);
            }

            @Override
            public void onEmptyResponse() {
                findViewById(R.id.layoutDescription).setVisibility(View.GONE);
                FrameLayout fl =(FrameLayout) findViewById(R.id.frameForEmpty);
                fl.setVisibility(View.VISIBLE);
                // commitAllowingStateLoss keeps the add from throwing if the reply arrives after
                // the state was saved.
                getSupportFragmentManager()
                        .beginTransaction().add(R.id.frameForEmpty, FrEmptyData
                        .newInstance(R.string.no_data, R.drawable.empty_hotel_service)).commitAllowingStateLoss();

            }
        });
    }

    public void initUI(HotelService hotelService) {
        // A null or empty description hides the whole description layout. Otherwise showDescWeb
        // puts the text into the WebView.
        if (hotelService.getDescription() == null || hotelService.getDescription().length() <= 0) {
            findViewById(R.id.layoutDescription).setVisibility(View.GONE);
        } else {
            showDescWeb(mDescription, hotelService.getDescription());


        }

        // The title is set in both branches.
        setTitle(hotelService.getTitle());
    }


}
