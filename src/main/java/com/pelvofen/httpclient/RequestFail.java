package com.pelvofen.httpclient;

import android.app.Activity;

/**
 * Called when the server answers a non-zero return code.
 */
public interface RequestFail {

	void fail(boolean isFinish, Activity activity, int code, String... args);
}
