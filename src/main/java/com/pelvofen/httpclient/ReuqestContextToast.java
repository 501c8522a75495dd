/*
 * Like RequestToast, but it shows on any Context rather than an Activity.
 */
package com.pelvofen.httpclient;

import android.content.Context;

public interface ReuqestContextToast {

	void show(Context context, int code, String... args);
}
