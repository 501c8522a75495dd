/*
 * Binds the four text views of ListItemRegisterCommonTreateAdapter.ViewHolder, each looked up by
 * id in the source and cast to TextView. The fields take their views from the ids value_2, key,
 * value and value_1, so a field name does not match its id. The first id that is missing throws
 * IllegalStateException and leaves the later fields unset; reset nulls all four.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemRegisterCommonTreateAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterCommonTreateAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.value_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296554' for field 'treate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.treate = (TextView) view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296294' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296295' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    // The id field is bound last, so it stays unset if any earlier lookup fails.
    view = finder.findById(source, R.id.value_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296553' for field 'id' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.id = (TextView) view;
  }

  public static void reset(ListItemRegisterCommonTreateAdapter.ViewHolder target) {
    target.treate = null;
    target.name = null;
    target.value = null;
    target.id = null;
  }
}
