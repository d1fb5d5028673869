/*
 * Splash screen that calls Util.onAttachLang with "ru", prepares the session loader, shows the
 * splash layout and adds one to the stored launch count. BaseActivity.onResume runs onCreateView
 * and then getData once per instance, so the hotel info request starts only after the layout is
 * set. When the request for the hotel id from resources succeeds, the app moves to AcHotelInfo.
 */
package com.velvidor.Avon.activities;

import android.content.Intent;

import com.velvidor.Avon.R;
import com.velvidor.Avon.app.BaseActivity;
import com.velvidor.Avon.utils.Util;
import com.velvidor.apilIb.Api;
import com.velvidor.apilIb.models.HotelInfo;

public class AcSplash extends BaseActivity {

    @Override
    protected void onCreateView() {
        Util.onAttachLang(this, "ru");
        getApi(this).getSession().initLoaderData(getApi(this));
        setContentView(R.layout.splash);
        // Runs once per splash instance, so each cold start adds one to the counter that
        // Preferences.needShowPlayRating checks.
        application.coreData.getPreferences().incrementCountLaunches();
    }

    @Override
    protected void getData() {
        getApi(this).getHotelInfoOnId(getString(R.string.hotel_id), new Api.HotelInfoOnIdCallBack() {
            @Override
            public void onGetHotelInfoSuccess(HotelInfo hotelInfo) {
                // The next screen opens only from the success callback of this request.
                nextActivity();
            }
        });
    }

    @Override
    public boolean isActionBar() {
        return false;
    }

    private void nextActivity(){
        Intent intent = new Intent(AcSplash.this, AcHotelInfo.class);
        // CLEAR_TASK together with NEW_TASK starts AcHotelInfo as the root of a fresh task, so
        // Back from it cannot return to the splash.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        AcSplash.this.finish();
    }

}
