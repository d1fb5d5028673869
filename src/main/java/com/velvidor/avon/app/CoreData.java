/*
 * Holds the app's Preferences, created with the context passed in. It also keeps a special image
 * URL and description in memory only; they start null and are not persisted.
 */
package com.velvidor.Avon.app;

import android.content.Context;

public class CoreData {

    private Preferences mPreferences;

    public CoreData(Context context) {
        // Creating Preferences stores the first-launch date if none exists yet.
        mPreferences = new Preferences(context);
    }
    private String imageSpecialUrl;

    private String specialDescription;

    public String getImageSpecialUrl() {
        return imageSpecialUrl;
    }

    public void setImageSpecialUrl(String imageSpecialUrl) {
        this.imageSpecialUrl = imageSpecialUrl;
    }

    public String getSpecialDescription() {
        return specialDescription;
    }

    public void setSpecialDescription(String specialDescription) {
        this.specialDescription = specialDescription;
    }

    public Preferences getPreferences() {
        return mPreferences;
    }
}
