/*
 * Binds the two text views of ListItemMapLineWalkAdapter.ViewHolderBus. inject looks up each id in
 * the source through the ButterKnife finder, casts it to TextView and stores it on the holder,
 * throwing IllegalStateException if the layout lacks the id; reset nulls both fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemMapLineWalkAdapter$ViewHolderBus$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMapLineWalkAdapter.ViewHolderBus target, Object source) {
    View view;
    view = finder.findById(source, R.id.route_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296577' for field 'bus_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bus_tv = (TextView) view;
    // This lookup runs only after the first one succeeded, because a missing first view throws
    // before reaching here and leaves bus_name unset.
    view = finder.findById(source, R.id.bus_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296579' for field 'bus_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bus_name = (TextView) view;
  }

  public static void reset(ListItemMapLineWalkAdapter.ViewHolderBus target) {
    target.bus_tv = null;
    target.bus_name = null;
  }
}
