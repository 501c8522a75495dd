/*
 * Resolves the one text view of ListItemPossibleSymptomAdapter.ViewHolder in the source and stores
 * it in key, throwing IllegalStateException if the layout has no such id. reset sets key back to
 * null so the holder stops holding the view.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemPossibleSymptomAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemPossibleSymptomAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296596' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemPossibleSymptomAdapter.ViewHolder target) {
    target.key = null;
  }
}
