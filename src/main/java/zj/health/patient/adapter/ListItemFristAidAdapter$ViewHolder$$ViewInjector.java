/*
 * Finds the single text view of a first-aid row in source and stores it as key on the holder;
 * reset nulls it.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemFristAidAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemFristAidAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    // Without this view the row cannot be bound, so binding fails here with IllegalStateException.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296596' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (android.widget.TextView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemFristAidAdapter.ViewHolder target) {
    target.key = null;
  }
}
