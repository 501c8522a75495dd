/*
 * Binds MoreMainActivity's views from the given source. It stores the version TextView and
 * attaches click listeners that call update(), feedback() and service(). Every lookup is required
 * and throws an IllegalStateException naming the missing id, and views after a failed lookup stay
 * unbound.
 */
package zj.health.patient.activitys.more;

import android.view.View;

import butterknife.ButterKnife;

public class MoreMainActivity$$ViewInjector {
	public static void inject(final ButterKnife.Finder finder, final MoreMainActivity target, Object source) {
		View view;
		view = finder.findById(source, 2131296435);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296435' for field 'version' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.version = (android.widget.TextView) view;
		// The next three views only get listeners and are not kept in fields, so reset has nothing
		// of theirs to clear.
		view = finder.findById(source, 2131296368);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296368' for method 'update' was not found. If this view is optional add '@Optional' annotation.");
		}
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.update();
				}
			});
		view = finder.findById(source, 2131296369);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296369' for method 'feedback' was not found. If this view is optional add '@Optional' annotation.");
		}
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.feedback();
				}
			});
		view = finder.findById(source, 2131296366);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296366' for method 'service' was not found. If this view is optional add '@Optional' annotation.");
		}
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.service();
				}
			});
	}
	/**
	 * Only version is held in a field, so it is the one reference released.
	 */
	public static void reset(MoreMainActivity target) {
		target.version = null;
	}
}
