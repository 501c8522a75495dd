/*
 * Fills the subway row holder of ListItemMapLineBusAdapter with three views found by id through
 * the ButterKnife finder, and reset nulls them again. It needs the same three ids as the bus row,
 * because the adapter gives both rows one layout.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemMapLineBusAdapter$ViewHolderSubway$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMapLineBusAdapter.ViewHolderSubway target, Object source) {
    View view;
    // The lookups run in the order img_location, bus_tv, route_tv. The first missing one throws
    // IllegalStateException, and the fields after it stay unset.
    view = finder.findById(source, R.id.img_location);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296581' for field 'img_location' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.img_location = (ImageView) view;
    view = finder.findById(source, R.id.bus_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296579' for field 'bus_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bus_name = (TextView) view;
    // subway_tv comes from route_tv, the id every row holder here injects.
    view = finder.findById(source, R.id.route_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296577' for field 'subway_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.subway_tv = (TextView) view;
  }

  public static void reset(ListItemMapLineBusAdapter.ViewHolderSubway target) {
    target.img_location = null;
    target.bus_name = null;
    target.subway_tv = null;
  }
}
