/*
 * Binds the list_item_single_key_text TextView from the source into
 * DiseaseListAdapter.ViewHolder.key, and reset sets key back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class DiseaseListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DiseaseListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    // A missing view stops binding with IllegalStateException rather than leaving key null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296596' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(DiseaseListAdapter.ViewHolder target) {
    target.key = null;
  }
}
