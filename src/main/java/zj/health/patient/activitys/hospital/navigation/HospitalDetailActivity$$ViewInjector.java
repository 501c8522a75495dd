/*
 * Binds HospitalDetailActivity's views from a finder source: seven TextView fields are looked up
 * and assigned, and two clickable views are wired to the activity's perhery and navigation
 * methods. ButterKnife.inject in the activity's onCreate runs inject, so the layout must be set
 * before that call. Every lookup is required, and a missing id stops binding with an
 * IllegalStateException that names the id and the field or method. reset undoes only the field
 * assignments.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class HospitalDetailActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listeners below capture it; each click calls
   * straight back into the activity.
   */
  public static void inject(ButterKnife.Finder finder, final HospitalDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_detail_place);
    // A layout without this id fails here, and the exception propagates before any later view is
    // bound.
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.hospital_detail_place
          + "' for field 'place' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the view with this id is a TextView; any other widget type throws
    // ClassCastException.
    target.place = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.hospital_detail_name
          + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.hospital_detail_depart
          + "' for field 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.depart = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_descrip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.hospital_detail_descrip
          + "' for field 'descrip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.descrip = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_web);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.hospital_detail_web
          + "' for field 'web' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.web = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_traffic);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.hospital_detail_traffic
          + "' for field 'traffic' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.traffic = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.hospital_detail_phone
          + "' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (TextView) view;
    view = finder.findById(source, R.id.hospital_detail_navigation_perihery);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.hospital_detail_navigation_perihery
          + "' for method 'perhery' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The clicked view p0 is ignored, and the activity method itself decides whether anything
    // happens.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.perhery();
        }
      });
    // The navigation view is bound last, so its absence is reported only after all the other views
    // were found.
    view = finder.findById(source, R.id.hospital_detail_navigation);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.hospital_detail_navigation
          + "' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.navigation();
        }
      });
  }

  /**
   * Only the seven TextView references are cleared. The two click listeners stay attached to their
   * views and still point at the target.
   */
  public static void reset(HospitalDetailActivity target) {
    target.place = null;
    target.name = null;
    target.depart = null;
    target.descrip = null;
    target.web = null;
    target.traffic = null;
    target.phone = null;
  }
}
