/*
 * Gathers what HttpAsyncTask needs from one request: its client, session and params, the network
 * call, parsing the reply into T, showing success or failure, and passing the resulting V to the
 * callback.
 */
package com.pelvofen.httpclient;

import android.os.Message;

import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

/**
 * One request as HttpAsyncTask drives it.
 */
public interface AppRequestHttpInterface<T extends AppHttpResultInterface, V> {

	HttpClient getHttpClient();

	String getSession();

	RequestCallback<V> getRequestCallback();

	void request();

	void cancel();

	JSONObject getParams();

	T getParse(String ret) throws AppPaserException;

	boolean preRequest();

	String httpRequest() throws AppHttpException;

	void showSuccess(int code, String message);

	void showFail(int code, String message);

	void requestFail(int code, String message);

	void finishRequest(Message finishMsg);

	void result(V result);
}
