/*
 * Base for the app's JSON API requests. Each subclass supplies a method name and a parameter
 * object, and this class wraps them in one fixed JSON envelope that is sent by POST. Replies are
 * unpacked here, so a subclass's decodeJSON only ever sees the result object of a successful
 * reply, and a failed reply becomes a thrown ServerError. The session cookie lives in the app's
 * private shared preferences, so every instance reads and writes the same stored value.
 */
package com.velvidor.apilIb.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvidor.apilIb.ApiMessages;
import com.velvidor.apilIb.models.Session;
import com.velvidor.framework.network.HttpType;
import com.velvidor.framework.network.Message;
import com.velvidor.framework.network.Response;
import com.velvidor.framework.network.ServerError;

import org.json.JSONException;
import org.json.JSONObject;

public abstract  class PhoneJSONNanoMessage extends JSONNanoMessage {

	/**
	 * Keys shared by subclasses for request parameters and reply fields; they go into and come out
	 * of the JSON as written, so they must match the server's names character for character.
	 */
	protected static final String F_METHOD = "method";
	protected static final String F_PARAM = "param";
	protected static final String F_PAY_MIN = "payMin";
	protected static final String F_MAX_CONNECT_TIME = "maxConnectTime";
	protected static final String F_PROFILE = "profile";
	protected static final String F_NETWORK_ADDRESS = "networkAddress";
	protected static final String F_NETWORK_PORT = "networkPost";
	protected static final String F_USER_NAME = "username";
	protected static final String F_SIP_ACCOUNT_ID = "sipAccountId";
	protected static final String F_COMPANY = "company";
	protected static final String F_TIME_START = "timeStart";
	protected static final String F_TIME_STOP = "timeStop";
	protected static final String F_CALL_ID = "callId";
	protected static final String F_ACCOUNT_ID = "accountId";
	protected static final String F_DESTINATION_CODE = "destinationCode";
	protected static final String F_LANGUAGE = "language";
	protected static final String F_TIME_CONN = "timeconn";
	protected static final String F_TIME_HOLD = "timehold";
	protected static final String F_CAUSE = "cause";
	protected static final String F_SUCCESS = "success";
	protected static final String F_RESULT = "result";
	protected static final String F_ELEMENTS = "elements";
	protected static final String F_CDRS = "cdrs";
	protected static final String F_TARIFF_PLAN = "tariffPlan";
	protected static final String F_PAY_CONN = "payConn";
	protected static final String F_CODEC = "codec";
	protected static final String F_URI = "uri";
	protected static final String F_CALL_ID_REG = "callID";
	protected static final String F_FROM_USER_NAME = "fromUsername";
	protected static final String F_TO_USER_NAME = "toUsername";
	protected static final String F_DATE_CALL_START = "Date callstart";
	protected static final String F_ROUTES = "routes";
	
	/**
	 * The preferences file is named after the app's package and opened in private mode; because it
	 * is found by name, all instances see the same stored cookie.
	 */
	private final SharedPreferences mSharedPreferences;
	/**
	 * One editor is made per instance and reused by every setCookie call.
	 */
	private final SharedPreferences.Editor mEditor;
	

	
	public PhoneJSONNanoMessage(ApiMessages api, Session session) {
		super(api, session);
		
		mSharedPreferences = session.getContext().getSharedPreferences(session.getContext().getApplicationInfo().packageName, Context.MODE_PRIVATE);
		mEditor = mSharedPreferences.edit();

	}
	

	@Override
	protected String getPostFixUrl() {
		return null;
	}
	
	@Override
	public String getUrl() {
		return "http://phone-api.example:8080/Billing/MAPI";
	}
	
	@Override
	protected Response onReceive(String data) throws JSONException {
		if (data != null) {

			// Malformed text makes the JSONObject constructor throw JSONException, which goes
			// straight to the caller of onReceive.
			final JSONObject json_otvet = new JSONObject(data);
			final JSONObject json_body = getResponseBody(json_otvet);

			// getBoolean throws JSONException when the body has no success flag, so such a reply
			// fails outright. optJSONObject gives null when result is missing or not an object, so
			// decodeJSON must accept null.
			if (json_body.getBoolean(F_SUCCESS)) {
				return decodeJSON(json_body.optJSONObject(F_RESULT));
			} else {

				// onReceiveError as written here always throws, so this branch never returns a
				// value.
				return onReceiveError(json_body);
			}

		} else {

			// Null data is left to the superclass to handle.
			return super.onReceive(data);
		}
	}

	@Override
	public void setCookie(final String cookie) {
		
		// commit writes synchronously, so the cookie is already stored when this returns and an
		// immediate getCookie sees it.
		mEditor.putString("Set-cookie", cookie).commit();
	}
	

	@Override
	public String getCookie() {
		
		// Null until setCookie has stored a value.
		return mSharedPreferences.getString("Set-cookie", null);
	}
	
	@Override
	protected Response onReceiveError(JSONObject response) throws JSONException {
		// The error code is always 1000 and the message is the server's cause text; optString
		// makes a missing cause an empty string.
		throw new ServerError(1000, response.optString(F_CAUSE), Message.ErrorCode.CODE_SERVER_ERROR);
	}

	@Override
	public HttpType getType() {
		return HttpType.POST;

	}
	
	@Override
	protected final void encodeJSON(JSONObject json) throws JSONException {
		
		json.put(F_METHOD, getMethod());
		
		final Object param = encodeJSON();
		// JSONObject.put with a null value removes the key, so an empty string is used instead to
		// keep param present in every request.
		json.put(F_PARAM, param == null ? "" : param);
	}
	
	@Override
	public String getMimeType() {
		return "application/JSON";
	};
	
	@Override
	public boolean needCookie() {
		return true;
	};

	/**
	 * @return the request parameters, or null to send an empty value
	 * @throws JSONException
	 */
	protected abstract JSONObject encodeJSON() throws JSONException;
	protected abstract String getMethod();
}
