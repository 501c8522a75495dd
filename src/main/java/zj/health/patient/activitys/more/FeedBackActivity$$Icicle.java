/*
 * Writes FeedBackActivity's two draft strings into a Bundle and reads them back. Every key starts
 * with BASE_KEY so it cannot clash with other entries.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;

final class FeedBackActivity$$Icicle {
	private static final String BASE_KEY = "zj.health.patient.activitys.more.FeedBackActivity$$Icicle.";

	private FeedBackActivity$$Icicle() {
	}

	public static void saveInstanceState(FeedBackActivity target,
			Bundle outState) {
		outState.putString(BASE_KEY + "str_feedback_userinfo",
				target.str_feedback_userinfo);
		outState.putString(BASE_KEY + "str_feedback_content",
				target.str_feedback_content);
	}

	public static void restoreInstanceState(FeedBackActivity target,
			Bundle savedInstanceState) {
		// A null bundle leaves both fields unchanged. A bundle without these keys sets them to
		// null.
		if (savedInstanceState == null) {
			return;
		}

		target.str_feedback_userinfo = savedInstanceState
				.getString(BASE_KEY + "str_feedback_userinfo");
		target.str_feedback_content = savedInstanceState
				.getString(BASE_KEY + "str_feedback_content");
	}
}
