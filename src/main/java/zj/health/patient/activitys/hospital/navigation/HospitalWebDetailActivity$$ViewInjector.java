/*
 * Binds the activity's views by resource id. It looks up five views, stores two of them in the
 * image and webscroll fields, and makes the other three click targets that call perhery, floor and
 * navigation. Every id must be found in the source. reset clears only the two stored fields.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class HospitalWebDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_detail_description);
    // A missing required view fails at once with IllegalStateException rather than leaving a null
    // field; note that the field image is bound to the hospital_detail_description id.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296413' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (com.pelvofen.widget.SquareImageView) view;
    view = finder.findById(source, R.id.webscroll);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296412' for field 'webscroll' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.webscroll = (com.pelvofen.widget.WebScrollView) view;
    view = finder.findById(source, R.id.hospital_detail_navigation_perihery);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296411' for method 'perhery' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener captures the final target and ignores the clicked view, so any click on this
    // view simply calls perhery on the activity.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
            android.view.View p0) {

        target.perhery();
      }
    });
    view = finder.findById(source, R.id.hospital_detail_floor_navigation);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296410' for method 'floor' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Same pattern as above: clicks on the floor navigation view call floor.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
            android.view.View p0) {

        target.floor();
      }
    });
    view = finder.findById(source, R.id.hospital_detail_navigation);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296409' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
            android.view.View p0) {

        target.navigation();
      }
    });
  }

  /**
   * Only the two view fields are cleared; the listeners set on the other three views stay
   * attached.
   */
  public static void reset(zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity target) {
    target.image = null;
    target.webscroll = null;
  }
}
