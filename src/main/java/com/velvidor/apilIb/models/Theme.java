/*
 * Stores UI theme colours, image references and a title font size in a named private
 * SharedPreferences file, and hands back built-in defaults for anything never written. Each getter
 * reads its key and falls back to a hard-coded field value. Each setter writes its key through one
 * editor shared by the instance and commits at once, so a later getter on any Theme bound to the
 * same file sees the new value. The default fields are never reassigned, so removing a key with
 * removeField brings that getter back to its default. The image getters turn an empty or missing
 * string into null.
 */
package com.velvidor.apilIb.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public final class Theme {
    /**
     * Preference keys. The stored type follows the getter that reads each key: colour and size
     * keys must hold only ints, and image and logo keys only strings, because SharedPreferences
     * throws ClassCastException when getInt or getString finds the other type.
     */
    public static final String SIDE_MENU_BGCOLOR     = "sideMenuBGColor";
    public static final String SIDE_MENU_BGIMAGE     = "sideMenuBGImage";
    public static final String SIDE_MENU_FONTCOLOR   = "sideMenuFontColor";
    public static final String WELCOME_TEXT_FONTCOLOR= "welcomeTextFontColor";
    public static final String BANNER_FONTCOLOR      = "bannerFontColor";
    public static final String WEATHER_BGIMAGE      = "weatherBGImage";
    public static final String WEATHER_FONTCOLOR     = "weatherFontColor";
    public static final String NAVBAR_BGCOLOR        = "navBarBGColor";
    public static final String NAVBAR_FONTCOLOR      = "navBarFontColor";
    public static final String NAVBAR_ACTIVE_TABCOLOR= "navBarActiveTabColor";
    public static final String SECOND_NAV_BGCOLOR       = "secondNavBGColor";
    public static final String SECOND_NAV_BGIMAGE       = "secondNavBGImage";
    public static final String INFORM_AREA_BGCOLOR   = "informAreaBGColor";
    public static final String INFORM_AREA_BGIMAGE   = "imformAreaBGImage";

    /**
     * These keys share one file with the keys above, so every key string must stay unique across
     * both groups.
     */
    public static final String OBJECT_TITLE_FONTCOLOR= "objectTitleFontColor";
    public static final String OBJECT_TEXT_FONTCOLOR = "objectTextFontColor";
    public static final String CONTROL_BGCOLOR_DEF   = "controlBGColorDef";
    public static final String CONTROL_BGCOLOR_ACTIVE= "controlBGColorActive";
    public static final String CONTROL_FONTCOLOR     = "controlFontColor";
    public static final String LABEL_NAME_FONTCOLOR  = "labelNameFontColor";
    public static final String LABEL_DESC_FONTCOLOR  = "labelDescFontColor";
    public static final String OBJECT_TITLE_FONT_SIZE= "objectTitleFontSize";
    public static final String LOGO_IMAGE            = "logoImage";


    /**
     * Both are bound once in the constructor. The single editor is reused by every setter and by
     * removeField, and each of these commits right after its own put or remove.
     */
    private final SharedPreferences mSharedPreferences;
    private final SharedPreferences.Editor mEditor;
    /**
     * Fallback title size, returned while OBJECT_TITLE_FONT_SIZE is unset; no unit is applied
     * here.
     */
    private int objectTitleFontSize = 16;

    /**
     * Fallback colours, parsed once per instance. A six-digit hex string gets full alpha: #ffffff
     * becomes 0xFFFFFFFF, which is -1 as a Java int, and #212121 becomes 0xFF212121.
     */
    private int sideMenuBGColor     = Color.parseColor("#61523b");
    private int sideMenuFontColor   = Color.parseColor("#ffffff");
    private int welcomeTextFontColor= Color.parseColor("#ffffff");
    private int bannerFontColor     = Color.parseColor("#ffffff");
    private int weatherFontColor    = Color.parseColor("#ffffff");
    private int navBarBGColor       = Color.parseColor("#b99765");
    private int navBarFontColor     = Color.parseColor("#ffffff");
    private int navBarActiveTabColor= Color.parseColor("#ffffff");
    private int secondNavBGColor    = Color.parseColor("#957d59");
    private int informAreaBGColor   = Color.parseColor("#ffffff");
    private int objectTitleFontColor= Color.parseColor("#212121");
    private int objectTextFontColor = Color.parseColor("#727272");
    private int controlBGColorDef   = Color.parseColor("#ff9800");
    private int controlBGColorActive= Color.parseColor("#da7f1b");
    private int controlFontColor    = Color.parseColor("#ffffff");
    private int labelNameFontColor  = Color.parseColor("#212121");
    private int labelDescFontColor  = Color.parseColor("#727272");

    /**
     * getSharedPreferences returns the same store for the same name within the process, so Theme
     * objects built with one prefName share their values. MODE_PRIVATE limits the file to this
     * app.
     */
    public Theme(Context context, String prefName) {
        mSharedPreferences = context.getSharedPreferences(
                prefName, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    /**
     * Returns the stored int, or the field default when the key was never written or has been
     * removed. Every colour getter below follows this pattern.
     */
    public int getSideMenuBGColor() {
        return mSharedPreferences.getInt(SIDE_MENU_BGCOLOR, sideMenuBGColor);
    }

    /**
     * The parameter shadows the field, so only the preference is written and the default stays as
     * declared. commit writes the change synchronously before returning. Every colour setter below
     * follows this form.
     */
    public void setSideMenuBGColor(int sideMenuBGColor) {
        mEditor.putInt(SIDE_MENU_BGCOLOR, sideMenuBGColor).commit();
    }

    public int getSideMenuFontColor() {
        return mSharedPreferences.getInt(SIDE_MENU_FONTCOLOR, sideMenuFontColor);
    }

    public void setSideMenuFontColor(int sideMenuFontColor) {
        mEditor.putInt(SIDE_MENU_FONTCOLOR, sideMenuFontColor).commit();
    }

    public int getWelcomeTextFontColor() {
        return mSharedPreferences.getInt(WELCOME_TEXT_FONTCOLOR, welcomeTextFontColor);
    }

    public void setWelcomeTextFontColor(int welcomeTextFontColor) {
        mEditor.putInt(WELCOME_TEXT_FONTCOLOR, welcomeTextFontColor).commit();
    }

    public int getBannerFontColor() {
        return mSharedPreferences.getInt(BANNER_FONTCOLOR, bannerFontColor);
    }

    public void setBannerFontColor(int bannerFontColor) {
        mEditor.putInt(BANNER_FONTCOLOR, bannerFontColor).commit();
    }

    public int getWeatherFontColor() {
        return mSharedPreferences.getInt(WEATHER_FONTCOLOR, weatherFontColor);
    }

    public void setWeatherFontColor(int weatherFontColor) {
        mEditor.putInt(WEATHER_FONTCOLOR, weatherFontColor).commit();
    }

    public int getNavBarBGColor() {
        return mSharedPreferences.getInt(NAVBAR_BGCOLOR, navBarBGColor);
    }

    public void setNavBarBGColor(int navBarBGColor) {
        mEditor.putInt(NAVBAR_BGCOLOR, navBarBGColor).commit();
    }

    public int getNavBarFontColor() {
        return mSharedPreferences.getInt(NAVBAR_FONTCOLOR, navBarFontColor);
    }

    public void setNavBarFontColor(int navBarFontColor) {
        mEditor.putInt(NAVBAR_FONTCOLOR, navBarFontColor).commit();
    }

    public int getNavBarActiveTabColor() {
        return mSharedPreferences.getInt(NAVBAR_ACTIVE_TABCOLOR, navBarActiveTabColor);
    }

    public void setNavBarActiveTabColor(int navBarActiveTabColor) {
        mEditor.putInt(NAVBAR_ACTIVE_TABCOLOR, navBarActiveTabColor).commit();
    }

    public int getSecondNavBGColor() {
        return mSharedPreferences.getInt(SECOND_NAV_BGCOLOR, secondNavBGColor);
    }

    public void setSecondNavBGColor(int secondNavBGColor) {
        mEditor.putInt(SECOND_NAV_BGCOLOR, secondNavBGColor).commit();
    }

    public int getInformAreaBGColor() {
        return mSharedPreferences.getInt(INFORM_AREA_BGCOLOR, informAreaBGColor);
    }

    public void setInformAreaBGColor(int informAreaBGColor) {
        mEditor.putInt(INFORM_AREA_BGCOLOR, informAreaBGColor).commit();
    }

    public int getObjectTitleFontColor() {
        return mSharedPreferences.getInt(OBJECT_TITLE_FONTCOLOR, objectTitleFontColor);
    }

    public void setObjectTitleFontColor(int objectTitleFontColor) {
        mEditor.putInt(OBJECT_TITLE_FONTCOLOR, objectTitleFontColor).commit();
    }

    public int getObjectTextFontColor() {
        return mSharedPreferences.getInt(OBJECT_TEXT_FONTCOLOR, objectTextFontColor);
    }

    public void setObjectTextFontColor(int objectTextFontColor) {
        mEditor.putInt(OBJECT_TEXT_FONTCOLOR, objectTextFontColor).commit();
    }

    public int getControlBGColorDef() {
        return mSharedPreferences.getInt(CONTROL_BGCOLOR_DEF, controlBGColorDef);
    }

    public void setControlBGColorDef(int controlBGColorDef) {
        mEditor.putInt(CONTROL_BGCOLOR_DEF, controlBGColorDef).commit();
    }

    public int getControlBGColorActive() {
        return mSharedPreferences.getInt(CONTROL_BGCOLOR_ACTIVE, controlBGColorActive);
    }

    public void setControlBGColorActive(int controlBGColorActive) {
        mEditor.putInt(CONTROL_BGCOLOR_ACTIVE, controlBGColorActive).commit();
    }

    public int getControlFontColor() {
        return mSharedPreferences.getInt(CONTROL_FONTCOLOR, controlFontColor);
    }

    public void setControlFontColor(int controlFontColor) {
        mEditor.putInt(CONTROL_FONTCOLOR, controlFontColor).commit();
    }

    public int getLabelNameFontColor() {
        return mSharedPreferences.getInt(LABEL_NAME_FONTCOLOR, labelNameFontColor);
    }

    public void setLabelNameFontColor(int labelNameFontColor) {
        mEditor.putInt(LABEL_NAME_FONTCOLOR, labelNameFontColor).commit();
    }

    public int getLabelDescFontColor() {
        return mSharedPreferences.getInt(LABEL_DESC_FONTCOLOR, labelDescFontColor);
    }

    public void setLabelDescFontColor(int labelDescFontColor) {
        mEditor.putInt(LABEL_DESC_FONTCOLOR, labelDescFontColor).commit();
    }

    /**
     * A missing key and a stored empty string both come back as null, so callers need to test only
     * for null. The other image getters and getLogoImage repeat this rule.
     */
    public String getWeatherBGImage() {
        String tmp = mSharedPreferences.getString(WEATHER_BGIMAGE, "");
            if (tmp.equals("")) {
                tmp = null;
            }
        return tmp;
    }

    /**
     * Stores the string as given. Storing an empty string makes the getter report null, the same
     * as if it had never been set.
     */
    public void setWeatherBGImage(String weatherBgImage) {
        mEditor.putString(WEATHER_BGIMAGE, weatherBgImage).commit();
    }

    public String getSecondNavBGImage() {
        String tmp = mSharedPreferences.getString(SECOND_NAV_BGIMAGE, "");
        if (tmp.equals("")) {
            tmp = null;
        }
        return tmp;
    }

    public void setSecondNavBGImage(String secondNavBGImage) {
        mEditor.putString(SECOND_NAV_BGIMAGE, secondNavBGImage).commit();
    }

    public String getInformAreaBGImage() {
        String tmp = mSharedPreferences.getString(INFORM_AREA_BGIMAGE, "");
        if (tmp.equals("")) {
            tmp = null;
        }
        return tmp;
    }

    public void setInformAreaBGImage(String informAreaBGImage) {
        mEditor.putString(INFORM_AREA_BGIMAGE, informAreaBGImage).commit();
    }

    public String getSideMenuBGImage() {
        String tmp = mSharedPreferences.getString(SIDE_MENU_BGIMAGE, "");
        if (tmp.equals("")) {
            tmp = null;
        }
        return tmp;
    }

    public void setSideMenuBGImage(String sideMenuBGImage) {
        mEditor.putString(SIDE_MENU_BGIMAGE, sideMenuBGImage).commit();
    }

    /**
     * Falls back to 16 from the field above; the matching setter writes and commits at once like
     * the colour setters.
     */
    public int getObjectTitleFontSize() {
        return mSharedPreferences.getInt(OBJECT_TITLE_FONT_SIZE, objectTitleFontSize);
    }

    public void setObjectTitleFontSize(int objectTitleFontSize) {
        mEditor.putInt(OBJECT_TITLE_FONT_SIZE, objectTitleFontSize).commit();
    }

    public String getLogoImage() {
        String tmp = mSharedPreferences.getString(LOGO_IMAGE, "");
        if (tmp.equals("")) {
            tmp = null;
        }
        return tmp;
    }

    public void setLogoImage(String logoImage) {
        mEditor.putString(LOGO_IMAGE, logoImage).commit();
    }

    /**
     * Takes a raw key, normally one of the constants above. Once a key is removed, int getters
     * return their field default and image getters return null. Removing a key that is not stored
     * leaves the file unchanged.
     */
    public void removeField(String field) {
        mEditor.remove(field).commit();
    }
}
