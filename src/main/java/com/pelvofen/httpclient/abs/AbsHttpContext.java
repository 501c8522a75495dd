/*
 * Application base that stores itself in a static field in onCreate, so request classes can reach
 * the shared HttpClient, session and RequestFail without a Context. getAppContext returns null
 * until onCreate has run, and onTerminate closes the client if one is returned.
 */
package com.pelvofen.httpclient.abs;

import android.app.Application;

import com.pelvofen.httpclient.RequestFail;
import com.pelvofen.httpclient.client.HttpClient;

/**
 * 
 * 对于含有异步请求的abstract context
 * 
 * 用Application存储HttpClient，等app生命周期结束再进行关闭
 * 
 *
 */
public abstract class AbsHttpContext extends Application {

	private static AbsHttpContext appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
	}

	public static AbsHttpContext getAppContext() {
		return appContext;
	}

	/**
	 * 
	 * 关闭HttpClient等连接
	 * 
	 */
	@Override
	public void onTerminate() {
		super.onTerminate();
		HttpClient httpClient = getHttpClient();
		if (httpClient != null) {
			httpClient.close();
		}
	}

	/**
	 * 请求失败 
	 */
	public abstract RequestFail getRequestFail();

	/**
	 * 
	 * 返回连接客户端 
	 */
	public abstract HttpClient getHttpClient();

	/**
	 * 
	 * 返回指定session
	 */
	public abstract String getSession();
}
