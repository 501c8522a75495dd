/*
 * Binds the two views of a check-list row onto a ListItemCheckAdapter.ViewHolder and clears them
 * again. inject finds each id in source through the finder, throws if the view is absent, then
 * casts and stores it. reset nulls both fields.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemCheckAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemCheckAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_check_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296549' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (android.widget.TextView) view;
    view = finder.findById(source, R.id.list_item_check);
    // If this second lookup fails, target.text has already been assigned and keeps its value.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296550' for field 'check' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.check = (com.pelvofen.widget.fonts.CheckableFontTextView) view;
  }

  /**
   * Drops both view references so the holder stops pointing at the row's views.
   */
  public static void reset(zj.health.patient.adapter.ListItemCheckAdapter.ViewHolder target) {
    target.text = null;
    target.check = null;
  }
}
