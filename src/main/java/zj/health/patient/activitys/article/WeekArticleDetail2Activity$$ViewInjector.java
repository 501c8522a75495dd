/*
 * Binds five views found in source to the activity's fields and makes the view stored in from call
 * downLoad when clicked. Any missing view throws IllegalStateException, and the fields assigned
 * before it stay set. reset clears the same five fields.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

public class WeekArticleDetail2Activity$$ViewInjector {
  /**
   * source is searched through finder. Each found view is cast to the field's declared type, and a
   * mismatch throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.WeekArticleDetail2Activity target, Object source) {
    View view;
    view = finder.findById(source, 2131296327);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296327' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, 2131296328);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296328' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body = (android.widget.TextView) view;
    view = finder.findById(source, 2131296321);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296321' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, 2131296324);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296324' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.from = (android.widget.TextView) view;
    // The anonymous listener holds target and ignores the clicked view, so any click on this view
    // calls downLoad.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.downLoad();
        }
      });
    view = finder.findById(source, 2131296323);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296323' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
  }

  /**
   * Only the field references are cleared. The listener attached in inject stays on the view.
   */
  public static void reset(zj.health.patient.activitys.article.WeekArticleDetail2Activity target) {
    target.phone = null;
    target.body = null;
    target.title = null;
    target.from = null;
    target.date = null;
  }
}
