/*
 * Binds the two views of DepartListAdapter's row holder, the ksjj button and the key text, looking
 * each up by id in the source. reset sets both fields back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class DepartListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.DepartListAdapter.ViewHolder target, Object source) {
    View view;
    // The lookups run in order, so a missing button throws before key is looked up, and key stays
    // unset.
    view = finder.findById(source, R.id.btn_ksjj);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296563' for field 'ksjj' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ksjj = (Button) view;
    view = finder.findById(source, R.id.key);
    // Like the button, a missing text view raises IllegalStateException.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296294' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.DepartListAdapter.ViewHolder target) {
    target.ksjj = null;
    target.key = null;
  }
}
