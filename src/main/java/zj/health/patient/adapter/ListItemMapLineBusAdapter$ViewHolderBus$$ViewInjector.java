/*
 * Connects a bus-step row holder in ListItemMapLineBusAdapter to its layout. inject looks up three
 * views by resource id through the ButterKnife finder and stores them in the holder's fields.
 * reset clears the same fields so the holder drops its view references.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemMapLineBusAdapter$ViewHolderBus$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMapLineBusAdapter.ViewHolderBus target, Object source) {
    View view;
    // Each lookup is checked before its cast. A missing id throws IllegalStateException, and
    // fields set by earlier lookups keep their values.
    view = finder.findById(source, R.id.route_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296577' for field 'bus_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bus_tv = (TextView) view;
    view = finder.findById(source, R.id.bus_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296579' for field 'bus_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bus_name = (TextView) view;
    view = finder.findById(source, R.id.img_location);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296581' for field 'img_location' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.img_location = (ImageView) view;
  }

  public static void reset(ListItemMapLineBusAdapter.ViewHolderBus target) {
    target.bus_tv = null;
    target.bus_name = null;
    target.img_location = null;
  }
}
