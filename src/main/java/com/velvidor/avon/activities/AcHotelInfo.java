/*
 * Start screen for one hotel. onCreate takes the hotel id from a string resource, onCreateView
 * sets up the button list and may show the rating dialog, and getData loads the hotel info for
 * that id. When the info arrives, the special image URL and the short description are stored in
 * application.coreData, where AcRegistration reads them; the title and button list are filled in
 * at the same time. onClickHotelInfoButton routes each list button by its type to AcPage, AcPages,
 * AcServiceInfo or AcRegistration. Once mHotelInfo is set, the share menu item offers the hotel's
 * website values.
 */
package com.velvidor.Avon.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.velvidor.Avon.R;
import com.velvidor.Avon.adapters.AdHotelInfoButtons;
import com.velvidor.Avon.app.BaseActivity;
import com.velvidor.Avon.app.ExtraMsg;
import com.velvidor.Avon.dialogs.DlgFeature;
import com.velvidor.Avon.dialogs.DlgPlayRating;
import com.velvidor.Avon.utils.OnItemClickCallBack;
import com.velvidor.Avon.utils.Util;
import com.velvidor.apilIb.Api;
import com.velvidor.apilIb.models.CustomButton;
import com.velvidor.apilIb.models.HotelFeature;
import com.velvidor.apilIb.models.HotelInfo;
import com.velvidor.apilIb.models.enums.CustomButtonType;
import com.velvidor.apilIb.models.enums.FeatureType;
import com.velvidor.apilIb.models.enums.PicPref;

import java.util.ArrayList;
import java.util.List;

public class AcHotelInfo extends BaseActivity implements View.OnClickListener {
    public  String  hotelId;
    /**
     * Stays null until getData's callback runs; onOptionsItemSelected checks for null before
     * reading features.
     */
    private HotelInfo mHotelInfo;
    private RecyclerView mRecyclerView;
    private AdHotelInfoButtons mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id comes from the app's resources, not from the intent.
        hotelId = getString(R.string.hotel_id);
    }

    @Override
    protected void onCreateView() {
        setContentView(R.layout.hotel_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The play-rating dialog appears only when the stored preferences say it is due.
        if (application.coreData.getPreferences().needShowPlayRating()) {
            new DlgPlayRating(this).show();
        }
    }

    @Override
    protected void getData() {

        getApi(this).getHotelInfoOnId(hotelId, new Api.HotelInfoOnIdCallBack() {
            @Override
            public void onGetHotelInfoSuccess(final HotelInfo hotelInfo) {
                mHotelInfo = hotelInfo;
                // The URL joins the resource URL, the enum name "thumb", a dash and the main
                // picture name. For example, resource URL "R/" and picture "p.jpg" give
                // "R/thumb-p.jpg".
                application.coreData.setImageSpecialUrl(hotelInfo.getResUrl() + PicPref.thumb.name() + "-" + hotelInfo.getMainPic());
                application.coreData.setSpecialDescription(hotelInfo.getShortDescription());
                setTitle(mHotelInfo.getTitle());
                // The registration button always comes first in the list
                CustomButton customButton = new CustomButton();
                customButton.setName(getString(R.string.registration));
                customButton.setButtonType(CustomButtonType.bonus);
                List<CustomButton> list = new ArrayList<>();
                list.add(customButton);
                // The server's main buttons follow in their own order, so list position 1 holds
                // the first of them.
                list.addAll(mHotelInfo.getButtonsMain());
                mAdapter = new AdHotelInfoButtons(AcHotelInfo.this, list, new AdHotelInfoButtons.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // position indexes the adapter's own list, which includes the added
                        // registration button at 0.
                        onClickHotelInfoButton(mAdapter.getCustomButtons().get(position));
                    }
                });

                mRecyclerView.setAdapter(mAdapter);
                // The special image is wired up here, once the data has arrived. It opens
                // registration with the flag set to true.
                findViewById(R.id.imageSpecial).setOnClickListener(AcHotelInfo.this);

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageSpecial: {
                Intent intent = new Intent(this, AcRegistration.class);
                intent.putExtra(ExtraMsg.E_MSG_FLAG, true);
                startActivity(intent);
                break;
            }

        }
    }

    /**
     * Routes one button by its type. Only the bonus type ignores isHasDirect.
     */
    public void onClickHotelInfoButton(CustomButton customButton) {
        switch (customButton.getButtonType()) {
            case gallery:
            case page:
            case about:
                // A direct button opens a single page by its id, with the button name as the
                // title. Otherwise AcPages lists every page of that type.
                if (customButton.isHasDirect()) {
                    Intent intent = new Intent(this, AcPage.class);
                    intent.putExtra(ExtraMsg.E_MSG_TYPE, customButton.getButtonType());
                    intent.putExtra(ExtraMsg.E_MSG_OBJECT_ID, customButton.getDirectId());
                    intent.putExtra(ExtraMsg.E_MSG_OBJECT, customButton.getName());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, AcPages.class);
                    intent.putExtra(ExtraMsg.E_MSG_TYPE, customButton.getButtonType());
                    startActivity(intent);
                }
                break;

            case service:
                // A service button without a direct id does nothing.
                if (customButton.isHasDirect()) {
                    Intent intent = new Intent(this, AcServiceInfo.class);
                    intent.putExtra(ExtraMsg.E_MSG_OBJECT_ID, customButton.getDirectId());
                    startActivity(intent);
                }
                break;
            case bonus:
                Intent intent1 = new Intent(this, AcRegistration.class);
                // false tells registration that the user came from the list button rather than the
                // special image.
                intent1.putExtra(ExtraMsg.E_MSG_FLAG, false);
                startActivity(intent1);
                break;
            // Any other button type is ignored.
            default:
                break;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Only the share item is switched to visible here; the other items keep their state from
        // the menu resource.
        menu.findItem(R.id.menu_item_share).setVisible(true);
        // The result of super is not used; returning true keeps the menu displayed.
        super.onCreateOptionsMenu(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_share:
                // Goes ahead only when the info has loaded, the feature map is non-empty and it
                // holds a website entry.
                if (mHotelInfo != null && mHotelInfo.getHotelFeatures().size() != 0 && mHotelInfo.getHotelFeatures().get(FeatureType.website) != null) {

                    int size = mHotelInfo.getHotelFeatures().get(FeatureType.website).size();
                    String[] array = new String[size];
                    // Copies each website feature's value in order, so array index i matches list
                    // index i.
                    for (int iter = 0; iter < mHotelInfo.getHotelFeatures().get(FeatureType.website).size(); iter++) {
                        array[iter] = mHotelInfo.getHotelFeatures().get(FeatureType.website).get(iter).getValue();
                    }
                    new DlgFeature(this, array, new OnItemClickCallBack() {
                        @Override
                        public void onClick(int itemObjectId) {
                            // itemObjectId is the chosen index into that same website list, and
                            // its value is passed to Util.share.
                            Util.share(AcHotelInfo.this, mHotelInfo.getHotelFeatures().get(FeatureType.website).get(itemObjectId).getValue());
                        }
                    });
                }
                // The share item counts as handled even when the hotel has not loaded or has no
                // website feature.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
