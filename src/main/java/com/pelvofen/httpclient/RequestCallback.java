package com.pelvofen.httpclient;

import android.os.Message;

import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

/**
 * Callbacks of one request. parse runs off the main thread, the others on it. getSuccess and
 * getError name the toast: 0 none, -1 the server's text, any other value a string resource.
 */
public interface RequestCallback<T> {

	void beforeRequest();

	void finishRequest(Message msg);

	int getSuccess();

	int getError();

	T parse(JSONObject returnParams) throws AppPaserException;

	void result(T result);
}
