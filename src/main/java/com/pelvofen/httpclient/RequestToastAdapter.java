package com.pelvofen.httpclient;

import android.app.Activity;

/**
 * A RequestToast that ignores the code: subclasses override show(Activity, String...).
 */
public class RequestToastAdapter implements RequestToast {

	@Override
	public void show(Activity activity, int code, String... args) {
		show(activity, args);
	}

	public void show(Activity activity, String... args) {
	}
}
