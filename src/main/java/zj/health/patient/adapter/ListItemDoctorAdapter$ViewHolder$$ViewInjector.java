/*
 * Looks up the four views of a doctor row (position, specialty, name and photo) in source and
 * stores them on a ListItemDoctorAdapter.ViewHolder. reset clears them. The lookups run in a fixed
 * order and stop at the first missing view.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemDoctorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.doctor_position);
    // A missing view throws at once. Fields looked up before it stay assigned, and fields after it
    // are left untouched.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296561' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (android.widget.TextView) view;
    view = finder.findById(source, R.id.doctor_good_at);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296562' for field 'goodAt' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.goodAt = (android.widget.TextView) view;
    view = finder.findById(source, R.id.doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296560' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    // The cast requires doctor_photo in the layout to be a NetworkedCacheableImageView; any other
    // widget type fails with ClassCastException.
    view = finder.findById(source, R.id.doctor_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296559' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
  }

  /**
   * Nulls all four references, including the image view, so the holder no longer keeps them.
   */
  public static void reset(zj.health.patient.adapter.ListItemDoctorAdapter.ViewHolder target) {
    target.position = null;
    target.goodAt = null;
    target.name = null;
    target.image = null;
  }
}
