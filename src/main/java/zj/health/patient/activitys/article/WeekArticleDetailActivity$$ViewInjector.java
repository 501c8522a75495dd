/*
 * Binds seven views found in source to the activity's fields and makes the view stored in from
 * call downLoad when clicked. Any missing view throws IllegalStateException, with the earlier
 * assignments kept. The lookup order differs from the activity's field order, but each id is
 * checked on its own, so order has no effect on the result. reset clears the same seven fields.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

public class WeekArticleDetailActivity$$ViewInjector {
  /**
   * source is searched through finder, and each found view is cast to its field's type before
   * assignment.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.WeekArticleDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296329);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296329' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Kept as a plain View. The activity only toggles its visibility.
    target.view = view;
    view = finder.findById(source, 2131296324);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296324' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.from = (android.widget.TextView) view;
    // The listener ignores the clicked view and forwards every click to target.downLoad.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.downLoad();
        }
      });
    // This field later receives the adapter and the item click handler that open sub-articles.
    view = finder.findById(source, 2131296330);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296330' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (com.pelvofen.widget.LinearListView) view;
    view = finder.findById(source, 2131296321);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296321' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, 2131296328);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296328' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body = (android.widget.TextView) view;
    view = finder.findById(source, 2131296323);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296323' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, 2131296327);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296327' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
  }

  /**
   * Nulls the fields only. The click listener stays on the view.
   */
  public static void reset(zj.health.patient.activitys.article.WeekArticleDetailActivity target) {
    target.view = null;
    target.from = null;
    target.listView = null;
    target.title = null;
    target.body = null;
    target.date = null;
    target.phone = null;
  }
}
