/*
 * Wraps a lower-level exception with a string resource id, so that a caller can later show that
 * message as a short toast. The static net factory sorts network exceptions into one of two
 * messages, and Toast reads the stored id to show it.
 */
package com.pelvofen.httpclient.exception;

import android.content.Context;
import android.widget.Toast;

import com.pelvofen.httpclient.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;

public class AppHttpException extends Exception {

	private static final long serialVersionUID = 4793901437219597705L;

	/**
	 * String resource id that Toast shows. It stays 0 when the object is built with the
	 * one-argument exception constructor.
	 */
	private int resMessage;

	public AppHttpException(Exception excp) {
		super(excp);
	}

	public AppHttpException(Exception excp, int msg) {
		super(excp);
		resMessage = msg;
	}

	public AppHttpException(int msg) {
		resMessage = msg;
	}

	/** 弹出异常信息 */
	public void Toast(Context context) {
		Toast.makeText(context.getApplicationContext(), resMessage,
				Toast.LENGTH_SHORT).show();

	}

	/**
	 * Unknown-host and connection failures map to network_not_connected. Connect and socket
	 * timeouts map to http_exception_error.
	 */
	public static AppHttpException net(Exception e) {
		if (e instanceof UnknownHostException
				|| e instanceof ConnectException) {
			return new AppHttpException(e,
					R.string.network_not_connected);
		} else if (e instanceof HttpHostConnectException) {
			return new AppHttpException(e,
					R.string.network_not_connected);
		} else if (e instanceof ConnectTimeoutException) {
			return new AppHttpException(e, R.string.http_exception_error);
		} else if (e instanceof SocketTimeoutException) {
			return new AppHttpException(e, R.string.http_exception_error);
		}
		// Any other exception type also falls back to network_not_connected.
		return new AppHttpException(e, R.string.network_not_connected);
	}

}
