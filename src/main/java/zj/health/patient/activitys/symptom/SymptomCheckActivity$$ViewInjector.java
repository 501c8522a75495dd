/*
 * Hooks a click on the header_right_small view to the activity's right method, passing the clicked
 * view cast to ImageButton, and throws IllegalStateException if that view is missing. No field is
 * bound, so reset has nothing to clear.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class SymptomCheckActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.SymptomCheckActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for method 'right' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.right(
            (ImageButton) p0
          );
        }
      });
  }

  public static void reset(zj.health.patient.activitys.symptom.SymptomCheckActivity target) {
  }
}
