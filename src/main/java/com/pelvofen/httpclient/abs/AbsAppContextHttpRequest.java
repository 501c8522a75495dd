/*
 * Base for network requests bound to a plain Context. request() checks the callback, asks
 * preRequest() whether to go ahead, notifies the callback, cancels any running task and starts a
 * new HttpAsyncTask on the shared thread pool. The HTTP client and session come from the
 * Application subclass held by AbsHttpContext, so that Application must have run onCreate before
 * any request. The context is held only weakly. Success and fail messages go through a
 * DefaultContextToast created on first use, and they are skipped once the context is gone. Results
 * and the finish message are passed on to the RequestCallback given at construction.
 */
package com.pelvofen.httpclient.abs;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.AppRequestHttpInterface;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.ReuqestContextToast;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.task.HttpAsyncTask;
import com.pelvofen.httpclient.toast.DefaultContextToast;
import com.pelvofen.httpclient.utils.AppAsyncTask;

import java.lang.ref.WeakReference;

/**
 * 
 * 对于联网请求异步任务
 * 
 * 成功与失败均使用默认的Context Toast显示
 *
 * @param <T>
 * @param <V>
 */
public abstract class AbsAppContextHttpRequest<T extends AppHttpResultInterface, V> implements AppRequestHttpInterface<T, V> {

	/**
	 * 异步任务
	 */
	private HttpAsyncTask<T, V> task;
	/**
	 * 成功Toast
	 */
	private ReuqestContextToast successToast;
	/**
	 * 失败Toast
	 */
	private ReuqestContextToast failToast;
	/**
	 * context关联
	 */
	protected WeakReference<Context> reference;
	/**
	 * 结果回调
	 */
	private RequestCallback<V> requestCallback;

	private final static String TAG = "AbsAppHttpRequest";
	private final static boolean DEBUG = HttpConstants.DEBUG;

	/**
	 * 
	 * 构造
	 * 
	 * @param activity 上下文
	 * @param requestCallback 结果回调
	 */
	public AbsAppContextHttpRequest(Context activity, RequestCallback<V> requestCallback) {
		// Weak, so a pending request does not keep the context alive; if the context is null here,
		// every later show call does nothing.
		reference = new WeakReference<Context>(activity);
		this.requestCallback = requestCallback;
	}

	@Override
	public HttpClient getHttpClient() {
		return AbsHttpContext.getAppContext().getHttpClient();
	}

	@Override
	public String getSession() {
		return AbsHttpContext.getAppContext().getSession();
	}

	public WeakReference<Context> getReference() {
		return reference;
	}

	public void setReference(WeakReference<Context> reference) {
		this.reference = reference;
	}

	@Override
	public RequestCallback<V> getRequestCallback() {
		return requestCallback;
	}

	public void setRequestCallback(RequestCallback<V> requestCallback) {
		this.requestCallback = requestCallback;
	}

	@Override
	public void request() {
		if (DEBUG) {
			Log.d(TAG, "start request");
		}
		// Checked before preRequest(), so a missing callback fails at once rather than later in
		// result() or finishRequest(), which use it without a check.
		if (requestCallback == null) {
			throw new NullPointerException("requestCallback is null");
		}

		boolean isRequest = preRequest();
		if (isRequest) {
			// 请求前回调
			requestCallback.beforeRequest();

			// Only one task per instance is kept: the earlier one is asked to cancel, interrupting
			// it if running, before the field is overwritten.
			if (task != null && !task.isCancelled()) {
				if (DEBUG) {
					Log.d(TAG, "cancel task");
				}
				task.cancel(true);
			}

			if (DEBUG) {
				Log.d(TAG, "new task");
			}
			task = new HttpAsyncTask<T, V>(this, reference);

			task.executeOnExecutor(AppAsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**
	 * 
	 * 取消请求任务
	 * 
	 */
	@Override
	public void cancel() {
		if (task != null) {
			task.cancel(true);
		}
	}

	/**
	 * 上下文是否仍然可用
	 * 
	 * @return
	 */
	private boolean isUsable() {
		Context context = reference.get();
		return context != null;
	}

	@Override
	public void showSuccess(int code, String message) {
		if (isUsable()) {
			if (successToast == null) {
				successToast = new DefaultContextToast();
			}
			successToast.show(reference.get(), code, message);
		}
	}

	@Override
	public void showFail(int code, String message) {
		if (isUsable()) {
			if (failToast == null) {
				failToast = new DefaultContextToast();
			}
			failToast.show(reference.get(), code, message);
		}
	}

	@Override
	public void requestFail(int code, String message) {

	}

	@Override
	public void finishRequest(Message finishMsg) {
		requestCallback.finishRequest(finishMsg);
	}

	@Override
	public void result(V result) {
		requestCallback.result(result);
	}

}
