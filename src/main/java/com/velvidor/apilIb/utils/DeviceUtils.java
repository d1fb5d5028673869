/*
 * Static helpers that read device facts from Android: build constants, the default time zone, the
 * secure Android ID and the telephony software version. Only the last two need a Context from the
 * caller.
 */
package com.velvidor.apilIb.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.TimeZone;

/**
 * Информация об устройстве пользователя
 **/
public class DeviceUtils {

    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    // смещение часового пояса в целых часах
    public static String getTimeZone() {
        // Raw offset ignores daylight saving, and integer division truncates toward zero, so
        // UTC+5:30 (19,800,000 ms) gives "5" and UTC−3:30 gives "-3".
        TimeZone tz = TimeZone.getDefault();
        return "" + (tz.getRawOffset() / 1000 / 60 / 60);
    }

    public static int getOsVer() {
        return  android.os.Build.VERSION.SDK_INT;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),  Settings.Secure.ANDROID_ID );
    }


    public static String getDeviceSoftwareVersion(Context context) {
        // The system service is cast to TelephonyManager before asking for its software version
        // string.
        TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tManager.getDeviceSoftwareVersion();
    }
}
