/*
 * Sets defaults for session-based messages: requests use GET and go to the session's server under
 * "/json/api/".
 */
package com.velvidor.apilIb.api;

import com.velvidor.apilIb.models.Session;
import com.velvidor.framework.network.Api;
import com.velvidor.framework.network.HttpType;
import com.velvidor.framework.network.Message;
import com.velvidor.framework.network.Response;

/**
 * This is abstract class of message entity from android to server.
 */
public abstract class NanoMessage<R extends Response> extends Message<Session, R> {
    public NanoMessage(Api api, Session session) {
        super(api, session);
    }

    @Override
    protected HttpType getType() {
        return HttpType.GET;
    }

    @Override
    protected String getUrl() {
        return session.getServerAddress() != null && session.getServerAddress().length() > 0 ? session.getServerAddress() + "/json/api/" : "https://service.example/json/api/";
    }
}
