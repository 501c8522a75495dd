/*
 * Static helper that hands a URL string to whatever app handles ACTION_VIEW for it.
 */
package com.pelvofen.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class Utils {

	private Utils() {
	}

	/**
	 * Opens the url in the browser.
	 */
	public static void openUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(intent);
	}
}
