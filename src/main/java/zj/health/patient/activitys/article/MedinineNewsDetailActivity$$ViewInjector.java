/*
 * Binds eight views found in source to the activity's fields and makes the view stored in from
 * call the activity's downLoad method when clicked. Any missing view throws IllegalStateException.
 * Lookups run in sequence and share one local variable, so a failure aborts injection with the
 * earlier fields already set. reset clears the same eight fields.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

public class MedinineNewsDetailActivity$$ViewInjector {
  /**
   * finder decides how views are looked up in source, and target receives the references. Each
   * cast throws ClassCastException if the found view has a different type.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.MedinineNewsDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296323);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296323' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, 2131296330);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296330' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (com.pelvofen.widget.LinearListView) view;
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
    view = finder.findById(source, 2131296326);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296326' for field 'layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout = (android.widget.FrameLayout) view;
    view = finder.findById(source, 2131296329);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296329' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Stored as a plain View with no cast, so any widget type is accepted for this field.
    target.view = view;
    view = finder.findById(source, 2131296327);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296327' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, 2131296324);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296324' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.from = (android.widget.TextView) view;
    // The listener captures target, which is why the parameter is final. It ignores the clicked
    // view p0, so every click on this view calls downLoad.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.downLoad();
        }
      });
  }

  /**
   * Only nulls the fields. The click listener set in inject stays attached to the view.
   */
  public static void reset(zj.health.patient.activitys.article.MedinineNewsDetailActivity target) {
    target.date = null;
    target.listView = null;
    target.body = null;
    target.title = null;
    target.layout = null;
    target.view = null;
    target.phone = null;
    target.from = null;
  }
}
