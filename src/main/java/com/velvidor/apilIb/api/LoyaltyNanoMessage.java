/*
 * Sends loyalty requests to a fixed service address instead of the session's server, reusing
 * JSONNanoMessage's JSON handling and mandatory parameters.
 */
package com.velvidor.apilIb.api;

import com.velvidor.apilIb.ApiMessages;
import com.velvidor.apilIb.models.Session;
import com.velvidor.framework.network.HttpType;

public class LoyaltyNanoMessage extends JSONNanoMessage {
    public static final String F_BALANCE = "balance";
    public static final String F_STATE = "state";

    public LoyaltyNanoMessage(ApiMessages api, Session session) {
        super(api, session);
    }

    @Override
    public String getUrl() {
        // Ignores NanoMessage's base URL. With the null suffix, the path ends at "loyalty/", plus
        // the query string for non-GET methods.
        String url = "https://service.example/ajax/api/" + "loyalty/" + (getPostFixUrl() == null ? "" : getPostFixUrl());

        if (getType() != HttpType.GET) {
            url += generateGetParams(true);
        }
        return url;
    }

    @Override
    protected String getPostFixUrl() {
        return null;
    }
}
