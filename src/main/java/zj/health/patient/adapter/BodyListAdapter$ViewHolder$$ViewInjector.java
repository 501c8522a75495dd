/*
 * Binds the single TextView of BodyListAdapter's row holder. inject finds it by id in the source
 * and stores it in key, and reset clears it again.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class BodyListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.BodyListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    // A missing view stops binding with an IllegalStateException rather than leaving key null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296596' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.BodyListAdapter.ViewHolder target) {
    target.key = null;
  }
}
