/*
 * Binds the views of the smoking self-test screen to ToolSmokeActivity's fields and wires its
 * submit button. inject looks up each id in source through the given finder and casts what it
 * finds to the field's widget type. It throws IllegalStateException as soon as any required view
 * is missing. reset sets the five view fields back to null.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ToolSmokeActivity$$ViewInjector {
    /**
     * Lookups run in the order below, so the first missing view stops injection and leaves later
     * fields unassigned. A view of another widget type fails at its cast with ClassCastException
     * instead.
     */
    public static void inject(ButterKnife.Finder finder, final ToolSmokeActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.tool_smoke_edt_acount);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296492' for field 'edtAcount' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.edtAcount = (EditText) view;


        view = finder.findById(source, R.id.tool_smoke_edt_time);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296491' for field 'edtTime' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.edtTime = (EditText) view;


        view = finder.findById(source, R.id.tool_smoke_ra_n);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296494' for field 'radioNormal' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.radioNormal = (RadioButton) view;


        view = finder.findById(source, R.id.tool_smoke_ra_h);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296493' for field 'radioHigh' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.radioHigh = (RadioButton) view;


        view = finder.findById(source, R.id.tool_smoke_ra_l);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296495' for field 'radioLow' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.radioLow = (RadioButton) view;

        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296290' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The listener holds target, which is why the parameter is final; every click calls submit
        // on that same activity.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.submit();
                    }
                });
    }

    /**
     * Only the five view fields are cleared; the click listener set on the submit view stays
     * attached to it.
     */
    public static void reset(ToolSmokeActivity target) {
        target.edtAcount = null;
        target.edtTime = null;
        target.radioNormal = null;
        target.radioHigh = null;
        target.radioLow = null;
    }
}
