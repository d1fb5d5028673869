/*
 * App-level session built on the framework Session. It holds identifiers, the access token, the
 * server address, the chosen user Ccy and language, a tablet flag and the Android Context. It also
 * owns the hotel database and the data loader, both built from the stored Context. So setContext
 * must run before initDB and initLoaderData, and loadHotelButtons does nothing until
 * initLoaderData has run.
 */
package com.velvidor.apilIb.models;

import android.content.Context;

import com.velvidor.apilIb.Api;
import com.velvidor.apilIb.db.HotelDataBase;
import com.velvidor.apilIb.db.LoaderData;

public final class Session extends com.velvidor.framework.network.Session {

    private boolean mIsTablet = false;
    private String mAppId;
    private String mHotelId;
    private String mAccess_token;
    private Context mContext;
    private HotelDataBase mHotelDataBase;
    private LoaderData mLoaderData;
    private String mServerAddress;
    private String mChosenUserCcy;
    private String mChosenUserLang;

    /**
     * Passes the debug and online flags straight to the framework Session; every other field stays
     * unset until its setter or an init method is called.
     */
    public Session(boolean debug, boolean isOnLine) {
        super(debug, isOnLine);
    }

    public void initLoaderData(Api api) {
        // Captures mContext as it is now, so a Context set later is not seen by this loader.
        mLoaderData = new LoaderData(api,mContext);
    }

    public final void initDB(){
        // Builds a new database on each call and replaces any earlier one via setHotelDataBase.
        setHotelDataBase(new HotelDataBase(mContext));
    }

    public void loadHotelButtons(){
        // The null check makes this call a no-op before initLoaderData.
        if (mLoaderData != null){
            mLoaderData.loadHotelButtons();
        }
    }

    public String getAccess_token() {
        return mAccess_token;
    }

    public void setAccess_token(String access_token) {
        mAccess_token = access_token;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public HotelDataBase getHotelDataBase() {
        return mHotelDataBase;
    }

    public void setHotelDataBase(HotelDataBase hotelDataBase) {
        mHotelDataBase = hotelDataBase;
    }

    public String getAppId() {
        return mAppId;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public String getHotelId() {
        return mHotelId;
    }

    public void setHotelId(String hotelId) {
        mHotelId = hotelId;
    }

    public String getChosenUserCcy() {
        return mChosenUserCcy;
    }

    public void setChosenUserCcy(String chosenUserCcy) {
        mChosenUserCcy = chosenUserCcy;
    }

    public String getChosenUserLang() {
        return mChosenUserLang;
    }

    public void setChosenUserLang(String chosenUserLang) {
        mChosenUserLang = chosenUserLang;
    }

    public String getServerAddress() {
        return mServerAddress;
    }

    public void setServerAddress(String serverAddress) {
        mServerAddress = serverAddress;
    }

    public void setIsTablet(boolean isTablet) {
        mIsTablet = isTablet;
    }

    public boolean isTablet(){
        return mIsTablet;
    }
}
