/*
 * Returns isClose() only for an Activity that implements
 * AbsAppHttpRequest.OnActivityNeedCloseListener. A null or any other Activity gives false.
 */
package com.pelvofen.httpclient.utils;

import android.app.Activity;

import com.pelvofen.httpclient.abs.AbsAppHttpRequest;

public final class HttpActivityUtils {

	public static boolean activityNeedClose(Activity activity) {
		if (activity != null && activity instanceof AbsAppHttpRequest.OnActivityNeedCloseListener) {
			AbsAppHttpRequest.OnActivityNeedCloseListener listen = (AbsAppHttpRequest.OnActivityNeedCloseListener) activity;
			return listen.isClose();
		}
		return false;
	}

}
