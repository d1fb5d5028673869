/*
 * Shows a single page. onCreate reads the page id and button type from the intent, and
 * onCreateView sets the screen title to the passed name and places an FrPage for that id and type
 * into the frame.
 */
package com.velvidor.Avon.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velvidor.Avon.R;
import com.velvidor.Avon.app.BaseActivity;
import com.velvidor.Avon.app.ExtraMsg;
import com.velvidor.Avon.fragments.FrPage;
import com.velvidor.apilIb.models.enums.CustomButtonType;

public class AcPage extends BaseActivity {

    private String mPageId;
    private String mType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mPageId = getIntent().getStringExtra(ExtraMsg.E_MSG_OBJECT_ID);
        // The type extra is required, because the cast result is dereferenced. Its enum constant
        // name goes to FrPage as a string.
        mType = ((CustomButtonType) getIntent().getSerializableExtra(ExtraMsg.E_MSG_TYPE)).name();
    }

    @Override
    protected void onCreateView() {
        setContentView(R.layout.page);
        setTitle(getIntent().getStringExtra(ExtraMsg.E_MSG_OBJECT));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, FrPage.newInstance(mPageId, mType)).commit();

    }

    @Override
    protected void getData() {

    }


}
