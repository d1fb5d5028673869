/*
 * Keys for Intent extras; the sending and receiving screens must use the same constant to find a
 * value.
 */
package com.velvidor.Avon.app;

public class ExtraMsg {
    //messages for extra on intent
    public final static String E_MSG_OBJECT = "object";
    public final static String E_MSG_FLAG = "flag";
    public final static String E_MSG_OBJECT_ID = "object_id";
    public final static String E_MSG_TYPE = "type";
    public final static String E_MSG_CURRENT_ITEM = "current_item";
    public final static String E_MSG_RES_URL = "res_url";
    public final static String E_MSG_ICON_URLS = "icon_urls";
    public final static String E_MSG_CURR_IMAGE = "curr_image";

}
