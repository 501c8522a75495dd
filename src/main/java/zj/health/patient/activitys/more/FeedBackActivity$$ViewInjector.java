/*
 * Looks up FeedBackActivity's three views in the given source and stores them in its fields. It
 * also wires the submit button's clicks to feedback(), and reset clears the fields again. Each
 * view is required, so inject stops with an IllegalStateException at the first one not found, and
 * the fields after it stay unset.
 */
package zj.health.patient.activitys.more;

import android.view.View;

import butterknife.ButterKnife;

public class FeedBackActivity$$ViewInjector {
	public static void inject(final ButterKnife.Finder finder, final FeedBackActivity target, Object source) {
		View view;
		view = finder.findById(source, 2131296346);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296346' for field 'feedback_submit' and method 'feedback' was not found. If this view is optional add '@Optional' annotation.");
		}
		// The same button is stored and also gets the click listener, so a tap on it calls
		// target.feedback().
		target.feedback_submit = (android.widget.Button) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.feedback();
				}
			});
		view = finder.findById(source, 2131296345);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296345' for field 'feedback_userinfo' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.feedback_userinfo = (android.widget.EditText) view;
		view = finder.findById(source, 2131296344);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296344' for field 'feedback_content' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.feedback_content = (android.widget.EditText) view;
	}
	public static void reset(FeedBackActivity target) {
		target.feedback_submit = null;
		target.feedback_userinfo = null;
		target.feedback_content = null;
	}
}
