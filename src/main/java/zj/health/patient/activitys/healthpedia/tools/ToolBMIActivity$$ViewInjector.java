/*
 * Binds the BMI screen's views by finding the weight and height EditText fields and the submit
 * button in the given source. The fields are stored on the activity, and button clicks are routed
 * to its bmi(Button) method. A lookup that finds nothing throws IllegalStateException at once, so
 * a layout missing any of these ids fails when inject runs. reset() clears the two field
 * references, but the click listener stays on the view.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ToolBMIActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296484);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296484' for field 'edtWeight' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtWeight = (android.widget.EditText) view;
    view = finder.findById(source, 2131296482);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296482' for field 'edtHigh' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtHigh = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296290' for method 'bmi' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // The clicked view is cast to Button, so the submit view must be a Button.
          target.bmi((android.widget.Button) p0);
        }
        
      }
    );
  }

  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity target) {
    target.edtWeight = null;
    target.edtHigh = null;
  }
}
