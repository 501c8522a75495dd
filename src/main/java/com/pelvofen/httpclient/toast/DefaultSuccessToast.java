/*
 * Default success RequestToast: toasts args[0] briefly on a non-null Activity. The code argument
 * is unused.
 */
package com.pelvofen.httpclient.toast;

import android.app.Activity;
import android.widget.Toast;

import com.pelvofen.httpclient.RequestToast;

public class DefaultSuccessToast implements RequestToast{

	@Override
	public void show(Activity activity, int code, String...args) {
		if (activity != null) {
			Toast.makeText(activity, args[0],
					Toast.LENGTH_SHORT).show();
		} 
		
	}

}
