/*
 * Binds the date screen: it stores the view found under vaccine_wheel_date_picker in the
 * activity's datePicker field and makes the submit view call submit() on click. A missing view for
 * either id throws IllegalStateException during inject. reset() nulls only datePicker; the
 * listener is left on the view.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ToolChildbrithActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.vaccine_wheel_date_picker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296291' for field 'datePicker' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The found view is cast, so that id must belong to a WheelDatePicker in the layout.
    target.datePicker = (com.pelvofen.widget.date.WheelDatePicker) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296290' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
        
      }
    );
  }

  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity target) {
    target.datePicker = null;
  }
}
