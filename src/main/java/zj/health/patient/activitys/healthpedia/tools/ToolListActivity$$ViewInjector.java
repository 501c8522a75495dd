/*
 * Attaches click listeners to the four buttons of the tools menu, routing them to
 * ToolListActivity's smoke(), hepatitisB(), bmi() and childbrith() methods. No fields are stored,
 * which is why reset() has nothing to clear. Every lookup is required: if one of the four ids is
 * missing, inject throws IllegalStateException there. The buttons after it then get no listener.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ToolListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_btn_smoke);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296498' for method 'smoke' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.smoke();
        }
        
      }
    );
    // If this lookup fails, the smoke button already has its listener while the hepatitis-B, BMI
    // and date buttons stay without one.
    view = finder.findById(source, R.id.tool_btn_septitesB);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296496' for method 'hepatitisB' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.hepatitisB();
        }
        
      }
    );
    view = finder.findById(source, R.id.tool_btn_bmi);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296499' for method 'bmi' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.bmi();
        }
        
      }
    );
    // The last listener routes to childbrith(), which opens the date tool; the handler methods
    // take no arguments, so the view's type does not matter.
    view = finder.findById(source, R.id.tool_btn_childbrith);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296497' for method 'childbrith' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.childbrith();
        }
        
      }
    );
  }

  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolListActivity target) {
  }
}
