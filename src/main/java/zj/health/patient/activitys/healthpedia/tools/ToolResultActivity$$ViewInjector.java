/*
 * Binds the TextView with id tool_result_tv to ToolResultActivity.resultTV, throwing
 * IllegalStateException if the layout lacks it; reset() clears that reference again.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ToolResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolResultActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_result_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296490' for field 'resultTV' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast requires the view under that id to be a TextView.
    target.resultTV = (android.widget.TextView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolResultActivity target) {
    target.resultTV = null;
  }
}
