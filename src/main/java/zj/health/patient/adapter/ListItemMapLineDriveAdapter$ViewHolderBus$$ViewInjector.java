/*
 * Binds the bus row holder of ListItemMapLineDriveAdapter: bus_tv comes from the view with id
 * route_tv and bus_name from id bus_tv. A missing view throws IllegalStateException, and reset
 * clears both fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemMapLineDriveAdapter$ViewHolderBus$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMapLineDriveAdapter.ViewHolderBus target, Object source) {
    View view;
    view = finder.findById(source, R.id.route_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296577' for field 'bus_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bus_tv = (TextView) view;
    // Runs only after route_tv was found, so a missing route_tv leaves bus_name unassigned.
    view = finder.findById(source, R.id.bus_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296579' for field 'bus_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bus_name = (TextView) view;
  }

  public static void reset(ListItemMapLineDriveAdapter.ViewHolderBus target) {
    target.bus_tv = null;
    target.bus_name = null;
  }
}
