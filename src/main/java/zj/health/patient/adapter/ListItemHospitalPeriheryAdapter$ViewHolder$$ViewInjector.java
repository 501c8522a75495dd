/*
 * Binds the address, name and distance text views of a nearby-place row onto a
 * ListItemHospitalPeriheryAdapter.ViewHolder, and clears them in reset. Lookups run in that order
 * and throw on the first missing view.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemHospitalPeriheryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemHospitalPeriheryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_perihery_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296566' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (android.widget.TextView) view;
    // If the name view is missing, address has already been assigned and stays set on the target.
    view = finder.findById(source, R.id.hospital_perihery_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296565' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    // All three views are cast to TextView, so any other widget type under these ids fails with
    // ClassCastException.
    view = finder.findById(source, R.id.hospital_perihery_distance);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296564' for field 'distance' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.distance = (android.widget.TextView) view;
  }

  /**
   * Clears all three references.
   */
  public static void reset(zj.health.patient.adapter.ListItemHospitalPeriheryAdapter.ViewHolder target) {
    target.address = null;
    target.name = null;
    target.distance = null;
  }
}
