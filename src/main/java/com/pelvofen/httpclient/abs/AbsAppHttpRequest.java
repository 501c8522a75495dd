/*
 * Base for network requests bound to an Activity, with replaceable toasts and failure handling.
 * The constructor fetches the app-wide RequestFail from AbsHttpContext and decides once whether
 * the activity must be closed after a failure. request() runs preRequest(), notifies the callback,
 * cancels any earlier task and starts a new HttpAsyncTask on the shared pool. Subclasses supply
 * the parameters, the HTTP call and the parsing. Every UI side effect goes through the weak
 * activity reference and is skipped once the activity has been collected.
 */
package com.pelvofen.httpclient.abs;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.AppRequestHttpInterface;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.RequestFail;
import com.pelvofen.httpclient.RequestToast;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.task.HttpAsyncTask;
import com.pelvofen.httpclient.toast.DefaultFailToast;
import com.pelvofen.httpclient.toast.DefaultRequestFail;
import com.pelvofen.httpclient.toast.DefaultSuccessToast;
import com.pelvofen.httpclient.utils.AppAsyncTask;
import com.pelvofen.httpclient.utils.HttpActivityUtils;

import java.lang.ref.WeakReference;

/**
 * 
 * 对于联网请求异步任务
 * 
 * 已经搞定失败与成功的Toast
 * 
 * 注意：必须调用request来开启请求，否则无法回调
 * 
 * @param <T>
 * @param <V>
 */
public abstract class AbsAppHttpRequest<T extends AppHttpResultInterface, V> implements AppRequestHttpInterface<T, V> {

	/**
	 * 异步任务
	 */
	private HttpAsyncTask<T, V> task;

	/**
	 * 成功Toast
	 */
	private RequestToast successToast;
	/**
	 * 失败Toast
	 */
	private RequestToast failToast;
	/**
	 * 
	 * 请求失败回掉,失败后可以回到登录界面之类的
	 ** 
	 * */
	private RequestFail requestFail;

	/**
	 * 活動是否需要關閉
	 */
	private boolean needFinish = false;

	/**
	 * Passed unchanged to RequestFail.fail(); it stays true until setFinish changes it.
	 */
	private boolean isFinish = true;

	/**
	 * activity关联
	 */
	protected WeakReference<Activity> reference;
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
	 * @param activity 主线程
	 * @param requestCallback 结果回调
	 */
	public AbsAppHttpRequest(Activity activity, RequestCallback<V> requestCallback) {
		reference = new WeakReference<Activity>(activity);
		this.requestCallback = requestCallback;

		// Read from the Application at construction, so a later setRequestFail only affects this
		// instance; if it is null, requestFail() falls back to a DefaultRequestFail.
		requestFail = AbsHttpContext.getAppContext().getRequestFail();

		// Decided once here; later changes to the activity do not change needFinish.
		needFinish = HttpActivityUtils.activityNeedClose(activity);
	}

	@Override
	public HttpClient getHttpClient() {
		return AbsHttpContext.getAppContext().getHttpClient();
	}

	@Override
	public String getSession() {
		return AbsHttpContext.getAppContext().getSession();
	}

	public WeakReference<Activity> getReference() {
		return reference;
	}

	public void setReference(WeakReference<Activity> reference) {
		this.reference = reference;
	}

	public RequestFail getRequestFail() {
		return requestFail;
	}

	public void setRequestFail(RequestFail requestFail) {
		this.requestFail = requestFail;
	}

	public RequestToast getSuccessToast() {
		return successToast;
	}

	public void setSuccessToast(RequestToast successToast) {
		this.successToast = successToast;
	}

	public RequestToast getFailToast() {
		return failToast;
	}

	public void setFailToast(RequestToast failToast) {
		this.failToast = failToast;
	}

	@Override
	public RequestCallback<V> getRequestCallback() {
		return requestCallback;
	}

	public void setRequestCallback(RequestCallback<V> requestCallback) {
		this.requestCallback = requestCallback;
	}

	public void setFinish(boolean isFinish) {
		this.isFinish = isFinish;
	}

	/**
	 * 请求开始就必须执行的
	 */
	@Override
	public void request() {
		if (DEBUG) {
			Log.d(TAG, "start request");
		}
		// Thrown before preRequest(), so a missing callback is caught even when preRequest() would
		// decline; result() and finishRequest() use the callback without a check.
		if (requestCallback == null) {
			throw new NullPointerException("requestCallback is null");
		}

		boolean isRequest = preRequest();
		if (isRequest) {
			// 请求前回调
			requestCallback.beforeRequest();

			// The previous task is asked to cancel, interrupting it if running, so only the newest
			// task stays tied to this request object.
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
	 * 活动是否仍然可用
	 * 
	 * @return
	 */
	private boolean isUsable() {
		Activity activity = reference.get();
		return activity != null;
	}

	@Override
	public void showSuccess(int code, String message) {
		if (isUsable()) {
			// Default toasts are created on first use only, so a toast set earlier through
			// setSuccessToast or setFailToast takes their place.
			if (successToast == null) {
				successToast = new DefaultSuccessToast();
			}
			successToast.show(reference.get(), code, message);
		}
	}

	@Override
	public void showFail(int code, String message) {
		if (isUsable()) {
			if (failToast == null) {
				failToast = new DefaultFailToast();
			}
			failToast.show(reference.get(), code, message);
		}
	}

	@Override
	public void requestFail(int code, String message) {
		if (isUsable()) {
			if (requestFail == null) {
				requestFail = new DefaultRequestFail();
			}
			// The failure handler runs first; after it, the activity itself is finished when
			// needFinish was set at construction.
			requestFail.fail(isFinish, reference.get(), code, message);

			if (needFinish) {
				reference.get().finish();
			}

		}
	}

	@Override
	public void finishRequest(Message finishMsg) {
		requestCallback.finishRequest(finishMsg);
	}

	@Override
	public void result(V result) {
		requestCallback.result(result);
	}

	public interface OnActivityNeedCloseListener {

		boolean isClose();
	}

}
