/*
 * Request bound to an Activity that uploads queued files together with JSON parameters for one API
 * name. Files are collected with addFile, and they can be removed or cleared before sending.
 * getParams() records how many are queued, and httpRequest() builds that parameter string under
 * HttpClient.mLock and hands it, with the file list, to _postFile. The parsed AppHttpResult is
 * returned unchanged by getParse().
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 对于含有文件上传请求异步任务
 * 
 * @param <V>
 */
public class AppHttpFileRequest<V> extends AbsAppHttpRequest<AppHttpResult, V> {

	/**
	 * 接口名称
	 */
	private String apiName;
	/**
	 * 参数
	 */
	private JSONObject params;

	/**
	 * 存放文件
	 */
	private ArrayList<File> files = new ArrayList<File>();

	/**
	 * 
	 * @param activity 主线程
	 * @param requestCallback 回调
	 */
	public AppHttpFileRequest(Activity activity, RequestCallback<V> requestCallback) {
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
			params.put(key, value);
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void addFile(File f) {
		files.add(f);
	}

	/**
	 * 
	 * 清空数据
	 * 
	 */
	public void cleanFile() {
		// Swaps in a new empty list, so the next request sends no files and getParams() drops
		// file_count.
		files = new ArrayList<File>();
	}

	/**
	 * 
	 * 删除文件
	 * 
	 * @param f
	 * @return
	 */
	public boolean remove(File f) {
		if (f == null) {
			return false;
		}
		return files.remove(f);
	}

	/**
	 * 
	 * 删除文件
	 * 
	 * @param index
	 * @return
	 */
	public boolean remove(int index) {
		// Out-of-range indexes, including negatives, return false instead of throwing; a queued
		// null entry also yields false, although it is removed.
		if (index >= 0 && index < files.size()) {
			File f = files.remove(index);
			return f != null;
		}
		return false;
	}

	@Override
	public JSONObject getParams() {
		HttpClient httpClient = getHttpClient();
		// Both must be set before sending; a missing API name fails here, inside httpRequest().
		if (httpClient == null || apiName == null) {
			throw new NullPointerException("client or apiName is null");
		}

		if (params == null) {
			params = new JSONObject();
		}

		// file_count is written only when at least one file is queued, and dropped otherwise.
		if (files != null && !files.isEmpty()) {
			try {
				params.put("file_count", files.size());
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			params.remove("file_count");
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
		// The same list counted in getParams() is sent along with the parameter string.
		return httpClient._postFile(paramStr, files);
	}

}
