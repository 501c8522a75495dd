/*
 * Binds PossibleListAcvity's empty text, submit button and list view from a layout source,
 * throwing IllegalStateException for any view that is missing. It also wires clicks on submit and
 * on the header's right small view to the activity's submit and add methods. reset clears the
 * three fields.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class PossibleListAcvity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.PossibleListAcvity target, Object source) {
        View view;
        // emptyview is looked up first; if it is absent, no later view is bound.
        view = finder.findById(source, R.id.emptyview);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296285' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.empty = (android.widget.TextView) view;
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296290' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.submit = (android.widget.Button) view;
        view.setOnClickListener(
          new android.view.View.OnClickListener() {
            @Override public void onClick(
              android.view.View p0
            ) {
              target.submit();
            }
          });
        view = finder.findById(source, R.id.list_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296283' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listview = (android.widget.ListView) view;
        // Bound only for its click, so reset has no field to clear for it.
        view = finder.findById(source, R.id.header_right_small);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296280' for method 'add' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
          new android.view.View.OnClickListener() {
            @Override public void onClick(
              android.view.View p0
            ) {
              target.add();
            }
          });
    }

    public static void reset(zj.health.patient.activitys.symptom.PossibleListAcvity target) {
        target.empty = null;
        target.submit = null;
        target.listview = null;
    }
}
