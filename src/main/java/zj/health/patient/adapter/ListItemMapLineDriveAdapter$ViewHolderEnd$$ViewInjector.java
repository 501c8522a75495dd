/*
 * Binds the end row's single TextView in ListItemMapLineDriveAdapter from the view with id
 * route_tv, throwing IllegalStateException if the layout lacks it; reset nulls the field again.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemMapLineDriveAdapter$ViewHolderEnd$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMapLineDriveAdapter.ViewHolderEnd target, Object source) {
    View view;
    view = finder.findById(source, R.id.route_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296577' for field 'end_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.end_tv = (TextView) view;
  }

  public static void reset(ListItemMapLineDriveAdapter.ViewHolderEnd target) {
    target.end_tv = null;
  }
}
