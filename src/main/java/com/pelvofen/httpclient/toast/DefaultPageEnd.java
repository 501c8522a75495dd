/*
 * Overrides the adapter's show to toast args[0] briefly, but only when the Activity is non-null.
 */
package com.pelvofen.httpclient.toast;

import android.app.Activity;
import android.widget.Toast;

import com.pelvofen.httpclient.RequestToastAdapter;

public class DefaultPageEnd extends RequestToastAdapter {

	@Override
	public void show(Activity activity, String...args) {
		if (activity != null ) {
			Toast.makeText(activity, args[0],
					Toast.LENGTH_SHORT).show();
		}
	}
	
}
