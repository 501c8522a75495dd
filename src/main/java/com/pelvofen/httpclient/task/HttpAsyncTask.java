/*
 * Runs one request off the main thread, parses the reply and reports each outcome as a Message
 * through publishProgress, which onProgressUpdate handles on the UI thread. what selects the
 * outcome: 0 shows nothing, 1 is success, -1 is fail, 2 is a network error, 3 is a parse error and
 * 4 is a return-code failure. arg1 carries a status of 200, 300, 400 or 500. A non-null parsed
 * result reaches result() in onPostExecute.
 */
package com.pelvofen.httpclient.task;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.pelvofen.httpclient.AppHttpResultInterface;
import com.pelvofen.httpclient.AppRequestHttpInterface;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;
import com.pelvofen.httpclient.utils.AppAsyncTask;

import java.lang.ref.WeakReference;

public class HttpAsyncTask<T extends AppHttpResultInterface, V> extends
		AppAsyncTask<Void, Message, V> {
	private final static String TAG = "HttpAsyncTask";

	private final static boolean DEBUG = HttpConstants.DEBUG;

	private final AppRequestHttpInterface<T, V> absAppHttpRequest;

	/**
	 * Set by the first onProgressUpdate of a run so that finishRequest fires only once. It is
	 * cleared again at the start of doInBackground.
	 */
	private volatile boolean isFinishCall = false;

	private final WeakReference<? extends Context> mReference;

	public HttpAsyncTask(AppRequestHttpInterface<T, V> absAppRequest,
			WeakReference<? extends Context> reference) {
		absAppHttpRequest = absAppRequest;
		mReference = reference;
		if (absAppHttpRequest == null || reference == null) {
			throw new NullPointerException("absAppHttpRequest or activity is null");
		}
	}

	@Override
	protected V doInBackground(Void... params) {
		if (DEBUG) {
			Log.e(TAG, "start do in back ground");
		}
		if (HttpConstants.SLEEP) {
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		V result = null;
		try {
			isFinishCall = false;
			String jsonAsString = absAppHttpRequest.httpRequest();
			// 取到了返回的结果
			T parrser = absAppHttpRequest.getParse(jsonAsString);
			// 检测请求的响应码
			int returnCode = parrser.getReturnCode();
			// A non-zero return code publishes two messages: first what 0 with arg1 300, which
			// drives finishRequest, then what 4, which carries the code and message to
			// requestFail.
			if (returnCode != 0) {
				// 回调失败
				publishFinish(300);
				// 返回失败
				String message = parrser.getReturnMsg();
				Message handlerMessage = Message.obtain();
				handlerMessage.what = 4;
				handlerMessage.arg1 = returnCode;
				handlerMessage.obj = message;
				publishProgress(handlerMessage);
			} else {
				// 返回的code是0
				// 看看是否正确请求
				int retCode = parrser.getRetCode();
				// A return code of 0 with a non-zero ret code is shown as a fail (what -1, status
				// 400) using the callback's error resource.
				if (retCode != 0) {
					// 请求失败
					// 取到失败的回调
					int errorTipStringRes = absAppHttpRequest
							.getRequestCallback().getError();
					showFinish(errorTipStringRes, -1, retCode,
							parrser.getRetMessage(), 400);
				} else {
					// Only this branch assigns result. The success resource is then shown with
					// what 1 and status 200.
					result = absAppHttpRequest.getRequestCallback()
							.parse(parrser.getReturnParams());
					int successTipStringRes = absAppHttpRequest
							.getRequestCallback().getSuccess();
					showFinish(successTipStringRes, 1, retCode,
							parrser.getRetMessage(), 200);
				}

			}
		} catch (AppHttpException e) {
			// Network failures travel as what 2 so the UI thread can call the exception's Toast.
			// Parse failures below use what 3, and both use status 500.
			e.printStackTrace();
			Message msg = Message.obtain();
			msg.what = 2;
			msg.obj = e;
			msg.arg1 = 500;
			publishProgress(msg);
		} catch (AppPaserException e) {
			e.printStackTrace();
			Message msg = Message.obtain();
			msg.what = 3;
			msg.obj = e;
			msg.arg1 = 500;
			publishProgress(msg);
		} catch (Exception e) {
			e.printStackTrace();
			// Any other failure only reports status 500 with what 0, so finishRequest runs but
			// nothing is shown.
			if (DEBUG) {
				Log.e(TAG, "parse data error");
			}
			publishFinish(500);	
		}
		return result;
	}

	private void publishFinish(int arg) {
		Message msg = Message.obtain();
		msg.what = 0;
		msg.arg1 = arg;
		publishProgress(msg);
	}

	private String getString(int resId) {
		Context context = mReference.get();
		if (context == null) {
			return null;
		}
		return context.getApplicationContext().getString(resId);
	}

	/**
	 * A resId of -1 sends the raw server message and 0 sends what 0, so only finishRequest runs.
	 * Any other id sends that resource's text, resolved through the weak context. arg1 holds the
	 * status and arg2 the ret code.
	 */
	public void showFinish(int resId, int code, int retcode, String message, int httpCode) {
		Message msg = Message.obtain();
		msg.arg1 = httpCode;
		msg.arg2 = retcode;
		if (resId == -1) {
			// 没有默认的回调
			msg.what = code;
			msg.obj = message;
			publishProgress(msg);
		} else if (resId == 0) {
			// 不用回调
			msg.what = 0;
			publishProgress(msg);
		} else {
			// 用默认的回调
			msg.what = code;
			msg.obj = getString(resId);
			publishProgress(msg);
		}
	}

	@Override
	protected void onProgressUpdate(Message... values) {
		super.onProgressUpdate(values);
		if (absAppHttpRequest == null) {
			return;
		}
		Message msg = values[0];
		int what = 0;
		if (msg != null) {
			what = msg.what;
		}
		// finishRequest gets a fresh Message whose what is the status taken from arg1, for example
		// 300 for a return-code failure.
		if (!isFinishCall) {
			isFinishCall = true;
			Message obtain = Message.obtain();
			obtain.what = msg.arg1;
			if (DEBUG) {
				Log.d(TAG, "onProgressUpdate current what: " + msg.arg1);
			}
			absAppHttpRequest.finishRequest(obtain);
		}
		// Contexts that are not an Activity also stop here, so the callbacks below run only for a
		// live Activity.
		if (!isUsable()) {
			// 页面已经销毁
			return;
		}
		switch (what) {
		case 0:
			break;
		case 1: {
			String str = msg.obj.toString();
			absAppHttpRequest.showSuccess(msg.arg2,str);
		}
			break;
		case -1: {
			String str = msg.obj.toString();
			absAppHttpRequest.showFail(msg.arg2,str);
		}
			break;
		case 3:
			AppPaserException e1 = (AppPaserException) msg.obj;
			e1.makeToast(mReference.get());
			break;
		case 2:
			AppHttpException e2 = (AppHttpException) msg.obj;
			e2.Toast(mReference.get());
			break;
		case 4: {
			String str = msg.obj.toString();
			absAppHttpRequest.requestFail(msg.arg1,str);
		}
			break;
		}
	}
	
	private boolean isUsable() {
		Context context = mReference.get();
		if (context == null) {
			return false;
		}
		if (!(context instanceof Activity)) {
			return false;
		}
		return true;
	}

	@Override
	protected void onPostExecute(V result) {
		if (DEBUG) {
			Log.e(TAG, "on post exceute");
		}
		// Every failure path leaves result null, so only a parsed success reaches result().
		if (result != null) {
			absAppHttpRequest.result(result);
		}
	}

}
