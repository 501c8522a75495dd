/*
 * Plain request bound to an Activity. JSON parameters gathered with add() or setParams() are
 * turned by the shared HttpClient into the request body for apiName with the current session. That
 * body is posted as a string, and the response is parsed into an AppHttpResult. preRequest()
 * always allows the call, so each request() starts a new task.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 对于只含有普通请求异步任务
 * 
 * @param <V>
 */
public class AppHttpRequest<V> extends AbsAppHttpRequest<AppHttpResult, V> {

	/**
	 * 接口名称
	 */
	private String apiName;
	/**
	 * 参数
	 */
	private JSONObject params;

	/**
	 * 
	 * @param activity 主线程
	 * @param requestCallback 回调
	 */
	public AppHttpRequest(Activity activity, RequestCallback<V> requestCallback) {
		super(activity, requestCallback);
	}

	public String getApiName() {
		return apiName;
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public void setParams(JSONObject params) {
		this.params = params;
	}

	/**
	 * 
	 * 添加参数
	 * 
	 * @param key
	 * @param value
	 */
	public void add(String key, Object value) {
		if (params == null) {
			params = new JSONObject();
		}
		try {
			// A JSONException is only printed and the value dropped; putting an existing key
			// replaces its value.
			params.put(key, value);
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public JSONObject getParams() {
		HttpClient httpClient = getHttpClient();
		if (httpClient == null || apiName == null) {
			throw new NullPointerException("client or apiName is null");
		}

		// An empty object is supplied when no parameter was added, so the client always gets a
		// non-null object.
		if (params == null) {
			params = new JSONObject();
		}

		return httpClient.getRequestParams(apiName, params, getSession());
	}

	@Override
	public AppHttpResult getParse(String ret) throws AppPaserException {
		return new AppHttpResult(ret);
	}

	@Override
	public boolean preRequest() {
		return true;
	}

	@Override
	public String httpRequest() throws AppHttpException {
		HttpClient httpClient = getHttpClient();
		String paramStr = "";
		// 在HttpClient的锁内生成请求参数
		synchronized (HttpClient.mLock) {
			paramStr = getParams().toString();
		}
		// The post runs outside the lock, which only covers building the parameter string.
		return httpClient._postString(paramStr);
	}

}
