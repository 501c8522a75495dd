/*
 * Finds the route text view in the source through the ButterKnife finder and stores it in
 * ListItemMapLineWalkAdapter.ViewHolderEnd.end_tv, throwing IllegalStateException if the layout
 * has no such id; reset sets the field back to null so the holder keeps no view reference.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemMapLineWalkAdapter$ViewHolderEnd$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMapLineWalkAdapter.ViewHolderEnd target, Object source) {
    View view;
    view = finder.findById(source, R.id.route_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296577' for field 'end_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.end_tv = (TextView) view;
  }

  public static void reset(ListItemMapLineWalkAdapter.ViewHolderEnd target) {
    target.end_tv = null;
  }
}
