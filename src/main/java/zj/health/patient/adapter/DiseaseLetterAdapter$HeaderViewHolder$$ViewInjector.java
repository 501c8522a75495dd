/*
 * Binds the sticky_header TextView found in the source into HeaderViewHolder.text, and reset
 * clears that field so the holder no longer refers to the view.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class DiseaseLetterAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.DiseaseLetterAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    // A layout without sticky_header fails here with IllegalStateException instead of leaving text
    // null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296597' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  public static void reset(zj.health.patient.adapter.DiseaseLetterAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
