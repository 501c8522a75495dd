/*
 * Carries the reason a reply could not be parsed; makeToast shows that message in a short toast
 * through the application context.
 */
package com.pelvofen.httpclient.exception;

import android.content.Context;
import android.widget.Toast;

/**
 * The reply could not be parsed.
 */
public class AppPaserException extends Exception {

	private static final long serialVersionUID = 1L;

	public AppPaserException(String message) {
		super(message);
	}

	public void makeToast(Context context) {
		Toast.makeText(context.getApplicationContext(), getMessage(), Toast.LENGTH_SHORT).show();
	}
}
