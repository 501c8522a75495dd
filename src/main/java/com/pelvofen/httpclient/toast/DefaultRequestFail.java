/*
 * Default RequestFail: toasts args[0] when code is non-zero, then finishes the activity if
 * isFinish is set. Code 0 with isFinish only closes it.
 */
package com.pelvofen.httpclient.toast;

import android.app.Activity;
import android.widget.Toast;

import com.pelvofen.httpclient.RequestFail;

public class DefaultRequestFail implements RequestFail{

	@Override
	public void fail(boolean isFinish, Activity activity, int code, String... args) {
		if (code != 0) {
			Toast.makeText(activity, args[0],
					Toast.LENGTH_SHORT).show();
		}
		if (isFinish) {	
			activity.finish();
		}
	}

}
