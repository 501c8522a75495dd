/*
 * Binds the five RadioGroup fields rgA to rgE of the hepatitis-B screen and makes the submit view
 * call submit() on click. Lookups run one after another, and the first id not found throws
 * IllegalStateException, leaving the groups before it bound and the rest null. The lookup order E,
 * B, C, A, D does not matter, because each group is stored independently. reset() nulls all five
 * groups but leaves the click listener in place.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ToolHeptitesbActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296489);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296489' for field 'rgE' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each found view is cast to RadioGroup; ToolHeptitesbActivity later casts each group's first
    // child to RadioButton as well.
    target.rgE = (android.widget.RadioGroup) view;
    view = finder.findById(source, 2131296486);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296486' for field 'rgB' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rgB = (android.widget.RadioGroup) view;
    view = finder.findById(source, 2131296487);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296487' for field 'rgC' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rgC = (android.widget.RadioGroup) view;
    view = finder.findById(source, 2131296485);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296485' for field 'rgA' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rgA = (android.widget.RadioGroup) view;
    view = finder.findById(source, 2131296488);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296488' for field 'rgD' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rgD = (android.widget.RadioGroup) view;
    // The submit view needs no particular type, since its listener passes nothing to submit().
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

  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity target) {
    target.rgE = null;
    target.rgB = null;
    target.rgC = null;
    target.rgA = null;
    target.rgD = null;
  }
}
