/*
 * Paged request bound to an Activity. getParams() writes page_no and page_size and then advances
 * pageIndex, and getParse() stores the page count the server reports. Before each request,
 * preRequest() asks isEnd(); once paging is over, it shows a page-end toast built from resId and
 * declines, so request() starts no task and does not call beforeRequest(). requestInit() resets
 * paging, and requestMax() fetches all rows as a single page. Parameters are built under
 * HttpClient.mLock and posted as a string.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;
import android.util.Log;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.RequestToast;
import com.pelvofen.httpclient.abs.AbsAppHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;
import com.pelvofen.httpclient.toast.DefaultPageEnd;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 分页请求
 * 
 * @param <V>
 */
public class AppHttpPageRequest<V> extends AbsAppHttpRequest<AppHttpResult, V> {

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

	/**
	 * 已到最后一页时显示的Toast
	 */
	private RequestToast pageEndToast;

	private final static String TAG = "AppHttpPageRequest";
	private final static boolean DEBUG = HttpConstants.DEBUG;

	/**
	 * 
	 * @param activity 主线程
	 * @param requestCallback 回调
	 */
	public AppHttpPageRequest(Activity activity, RequestCallback<V> requestCallback) {
		super(activity, requestCallback);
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

		// pageIndex then names the next page; for example, sending page 1 leaves it at 2.
		pageIndex++;

		return httpClient.getRequestParams(apiName, params, getSession());
	}

	@Override
	public AppHttpResult getParse(String ret) throws AppPaserException {
		AppHttpResult result = new AppHttpResult(ret);
		// The count is taken from every parsed response, so a response without one sets it back to
		// 0, and the next isEnd() check then ends paging.
		pageCount = result.getPageCount();
		if (DEBUG) {
			Log.d(TAG, "pageCount: " + pageCount);
			Log.d(TAG, "pageIndex: " + pageIndex);
		}
		return result;
	}

	@Override
	public boolean preRequest() {
		boolean isRequest = true;
		if (isEnd()) {
			if (pageEndToast == null) {
				pageEndToast = new DefaultPageEnd();
			}
			Activity activity = reference.get();
			if (activity != null) {
				// 有本地显示资源id
				if (resId != 0) {
					// The code argument is 0, and the text is looked up through the application
					// context.
					pageEndToast.show(activity, 0, activity.getApplicationContext().getString(resId));
				}
			}

			isRequest = false;
		}
		return isRequest;
	}

	/**
	 * 
	 * 是否已经结束
	 * 
	 * @return
	 */
	public boolean isEnd() {
		// Example: the server reports 3 pages; after the third request pageIndex is 4, and 4 > 3
		// ends paging. With pageCount 0, only the initial pageIndex 1 is not ended, so no further
		// page is fetched after a response without a count.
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
		pageSize = Integer.MAX_VALUE;
		requestInit();
	}

	/**
	 * 
	 * 初始化请求
	 * 
	 */
	public void requestInit() {
		// Resetting pageCount to 0 and pageIndex to 1 makes isEnd() false, so preRequest() lets
		// this request through.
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
		return httpClient._postString(paramStr);
	}

}
