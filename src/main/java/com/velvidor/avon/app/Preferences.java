/*
 * Wraps the private "avon_prefs" SharedPreferences to track the first-launch date, a launch
 * counter and a rating-prompt switch. Every write uses one shared editor and commits
 * synchronously. needShowPlayRating combines the counter and the switch to decide whether the
 * rating prompt is due.
 */
package com.velvidor.Avon.app;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class Preferences {

    private final String PREFERENCES = "avon_prefs";
    private final String IS_FIRST_LAUNCH = "is_first_launch";
    private final String FIRST_LAUNCH_DATE = "first_launch_date";
    private final String COUNT_LAUNCHES = "count_launches";
    private final String SHOW_PLAY_RATING = "show_play_rating";

    private final SharedPreferences mSharedPreferences;
    private final SharedPreferences.Editor mEditor;

    public Preferences(Context context) {
        // Mode 0 is MODE_PRIVATE.
        mSharedPreferences = context.getSharedPreferences(PREFERENCES, 0);
        mEditor = mSharedPreferences.edit();

        // Runs on every construction; only the first one ever writes the date.
        setFirstLaunchDate();
    }

    private void setIsFirstLaunch(boolean isFirstLaunch) {
        mEditor.putBoolean(IS_FIRST_LAUNCH, isFirstLaunch).commit();
    }

    private boolean isFirstLaunch() {
        return mSharedPreferences.getBoolean(IS_FIRST_LAUNCH, true);
    }

    private void setFirstLaunchDate() {
        // The flag defaults to true, so the very first call saves the current time and then clears
        // the flag.
        if (isFirstLaunch()) {
            mEditor.putLong(FIRST_LAUNCH_DATE, System.currentTimeMillis()).commit();
            setIsFirstLaunch(false);
        }
    }

    public String getFirstLaunchDate() {
        setFirstLaunchDate();
        // Falls back to the current time if the date key is missing; formatted as year-month-day
        // in the default time zone.
        Date date = new Date(mSharedPreferences.getLong(FIRST_LAUNCH_DATE, System.currentTimeMillis()));
        SimpleDateFormat fmtOut = new SimpleDateFormat("yyyy-MM-dd");
        return fmtOut.format(date);
    }

    public void incrementCountLaunches() {
        // The count starts from 0 when absent, so the first call stores 1.
        mEditor.putInt(COUNT_LAUNCHES, getCountLaunches() + 1).commit();
    }

    private int getCountLaunches() {
        return mSharedPreferences.getInt(COUNT_LAUNCHES, 0);
    }

    public void setShowPlayRating(boolean value) {
        mEditor.putBoolean(SHOW_PLAY_RATING, value).commit();
    }

    public boolean needShowPlayRating() {
        // Due at launch 7 and then every fifth launch (12, 17, 22 …, where count % 5 == 2). It
        // stays due only while the switch is true, which is the default.
        return mSharedPreferences.getBoolean(SHOW_PLAY_RATING, true) &&
                (getCountLaunches() == 7 || (getCountLaunches() > 7 && getCountLaunches() % 5 == 2));
    }

}
