/*
 * Paged request bound to a Context. Each call to getParams() writes page_no and page_size into the
 * JSON parameters and then moves pageIndex on, and each parsed response stores the server's page
 * count. isEnd() compares the two to tell whether another page exists, but preRequest() here
 * always allows the request, so callers must check isEnd() themselves. requestInit() restarts from
 * page one, and requestMax() asks for everything in one page. The request body is built under
 * HttpClient.mLock and posted as a string.
 */
package com.pelvofen.httpclient.adapter;

import android.content.Context;
import android.util.Log;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppContextHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 分页请求
 * 
 * @param <V>
 */
public class AppContextHttpPageRequest<V> extends AbsAppContextHttpRequest<AppHttpResult, V> {

	/**
	 * 接口名称
	 */
	private String apiName;
	/**
	 * 参数
	 */
	private JSONObject params;

	/**
	 * 第几页
	 */
	private int pageIndex = 1;
	/**
	 * 一页数据多少
	 */
	private int pageSize = HttpConstants.PAGE_SIZE;

	/**
	 * 总共页数
	 */
	private int pageCount;

	/**
	 * 资源id
	 */
	public int resId;

	private final static String TAG = "AppHttpPageRequest";
	private final static boolean DEBUG = HttpConstants.DEBUG;

	/**
	 * 
	 * @param context 上下文
	 * @param requestCallback 回调
	 */
	public AppContextHttpPageRequest(Context context, RequestCallback<V> requestCallback) {
		super(context, requestCallback);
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
			// A failed put is only printed, so the value is left out of the request; putting an
			// existing key replaces its value.
			params.put(key, value);
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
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

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	@Override
	public JSONObject getParams() {
		HttpClient httpClient = getHttpClient();
		if (httpClient == null || apiName == null) {
			throw new NullPointerException("client or apiName is null");
		}

		if (params == null) {
			params = new JSONObject();
		}

		try {
			params.put("page_no", pageIndex);
			params.put("page_size", pageSize);
		}
		catch (JSONException e) {
			e.printStackTrace();
		}

		// Incremented after the values are written, so pageIndex names the next page to fetch, and
		// any extra call to getParams() advances it too.
		pageIndex++;

		return httpClient.getRequestParams(apiName, params, getSession());
	}

	@Override
	public AppHttpResult getParse(String ret) throws AppPaserException {
		AppHttpResult result = new AppHttpResult(ret);
		pageCount = result.getPageCount();
		if (DEBUG) {
			Log.d(TAG, "pageCount: " + pageCount);
			Log.d(TAG, "pageIndex: " + pageIndex);
		}
		return result;
	}

	@Override
	public boolean preRequest() {
		return true;
	}

	/**
	 * 
	 * 是否已经结束
	 * 
	 * @return
	 */
	public boolean isEnd() {
		// Example: the server reports 3 pages; after the third request pageIndex is 4, and 4 > 3
		// ends paging. With pageCount 0, only the untouched pageIndex 1 counts as not ended.
		boolean end = false;
		if (pageCount == 0) {
			if (pageIndex != 1) {
				end = true;
			}
		}
		else {
			// 下一页是否已超出总页数
			if (pageIndex > pageCount) {
				end = true;
			}
		}
		return end;
	}

	/**
	 * 
	 * 请求全部数据，用于首页信息之类
	 * 
	 */
	public void requestMax() {
		// pageSize stays at Integer.MAX_VALUE for later requests until setPageSize is called.
		pageSize = Integer.MAX_VALUE;
		requestInit();
	}

	/**
	 * 
	 * 初始化请求
	 * 
	 */
	public void requestInit() {
		pageCount = 0;
		pageIndex = 1;
		request();
	}

	@Override
	public String httpRequest() throws AppHttpException {
		HttpClient httpClient = getHttpClient();
		String paramStr = "";
		// 在HttpClient的锁内生成请求参数
		synchronized (HttpClient.mLock) {
			paramStr = getParams().toString();
		}
		// Only building the parameters is done under the lock; the post itself runs outside it.
		return httpClient._postString(paramStr);
	}

}
