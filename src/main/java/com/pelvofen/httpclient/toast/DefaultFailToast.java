/*
 * Default failure RequestToast: toasts message[0] briefly on the Activity and ignores code. A null
 * activity shows nothing.
 */
package com.pelvofen.httpclient.toast;

import android.app.Activity;
import android.widget.Toast;

import com.pelvofen.httpclient.RequestToast;

public class DefaultFailToast implements RequestToast{

	@Override
	public void show(Activity activity, int code, String...message) {
		if (activity != null) {
			Toast.makeText(activity, message[0],
					Toast.LENGTH_SHORT).show();
		}
		
	}

}
