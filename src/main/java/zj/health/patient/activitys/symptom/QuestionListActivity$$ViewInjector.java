/*
 * Binds the activity's pager field to the view with id pager under source, throwing
 * IllegalStateException if the view is absent; reset clears the field again. The cast requires
 * that view to be a HackyViewPager.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.HackyViewPager;

public class QuestionListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.QuestionListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296282' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (HackyViewPager) view;
  }

  public static void reset(zj.health.patient.activitys.symptom.QuestionListActivity target) {
    target.pager = null;
  }
}
