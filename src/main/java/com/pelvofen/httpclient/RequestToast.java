/*
 * Shows a request's message on an activity, given its code and arguments.
 */
package com.pelvofen.httpclient;

import android.app.Activity;

public interface RequestToast {

	void show(Activity activity, int code, String... args);
}
