/*
 * Binds the body-photo fragment's views from a layout source. Each required view is looked up by
 * id, an IllegalStateException is thrown if it is absent, and the view is cast into the matching
 * field. Click listeners forward taps on the flip, age, sex and info views to fragment methods.
 * The info view gets a listener but no field. reset nulls the five view fields so the fragment
 * stops holding them after its view is torn down.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class BodyPhotoFragment$$ViewInjector {
    /**
     * Lookups run in a fixed order, so the first missing view aborts binding and leaves every
     * later field unset.
     */
    public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.BodyPhotoFragment target, Object source) {
        View view;
        view = finder.findById(source, R.id.symptom_body_flip);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296481' for field 'flip' and method 'flip' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast throws ClassCastException if the layout holds a different widget type under
        // this id.
        target.flip = (android.widget.Button) view;
        view.setOnClickListener(
          new android.view.View.OnClickListener() {
            @Override public void onClick(
              android.view.View p0
            ) {
              target.flip();
            }
          });
        view = finder.findById(source, R.id.symptom_photo_front);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296477' for field 'front' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.front = (android.widget.ImageView) view;
        view = finder.findById(source, R.id.symptom_age);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296480' for field 'age' and method 'changeAge' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.age = (android.widget.Button) view;
        view.setOnClickListener(
          new android.view.View.OnClickListener() {
            @Override public void onClick(
              android.view.View p0
            ) {
              // Only changeAge receives the clicked view, which it uses as the anchor for the age
              // popup.
              target.changeAge(p0);
            }
          });
        view = finder.findById(source, R.id.symptom_sex);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296479' for field 'sex' and method 'changeSex' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.sex = (android.widget.RadioButton) view;
        view.setOnClickListener(
          new android.view.View.OnClickListener() {
            @Override public void onClick(
              android.view.View p0
            ) {
              // The radio button's own checked state is set again inside changeSex, so the
              // displayed check always follows isMan.
              target.changeSex();
            }
          });
        view = finder.findById(source, R.id.symptom_photo_rear);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296476' for field 'rear' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.rear = (android.widget.ImageView) view;
        view = finder.findById(source, R.id.info);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296478' for method 'info' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
          new android.view.View.OnClickListener() {
            @Override public void onClick(
              android.view.View p0
            ) {
              target.info();
            }
          });
    }

    /**
     * Reached through ButterKnife.reset in onDestroyView. The info view was bound only for its
     * click, so there is no field to clear for it.
     */
    public static void reset(zj.health.patient.activitys.symptom.BodyPhotoFragment target) {
        target.flip = null;
        target.front = null;
        target.age = null;
        target.sex = null;
        target.rear = null;
    }
}
