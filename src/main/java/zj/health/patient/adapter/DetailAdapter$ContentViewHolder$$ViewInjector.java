/*
 * Binds DetailAdapter's content row holder. inject looks up the content TextView by id in the
 * source and stores it, and reset clears the field.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class DetailAdapter$ContentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.DetailAdapter.ContentViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.detail_content_text);
    // Without that view, binding stops with an IllegalStateException, so the content layout must
    // contain it.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296557' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.DetailAdapter.ContentViewHolder target) {
    target.content = null;
  }
}
