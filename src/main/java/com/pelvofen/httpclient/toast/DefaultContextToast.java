/*
 * Default ReuqestContextToast: shows the first string in args as a short toast and ignores code. A
 * null context shows nothing.
 */
package com.pelvofen.httpclient.toast;

import android.content.Context;
import android.widget.Toast;

import com.pelvofen.httpclient.ReuqestContextToast;

public class DefaultContextToast implements ReuqestContextToast {

	@Override
	public void show(Context context, int code, String...args) {
		if (context != null) {
			Toast.makeText(context, args[0],
					Toast.LENGTH_SHORT).show();
		}
	}

}
