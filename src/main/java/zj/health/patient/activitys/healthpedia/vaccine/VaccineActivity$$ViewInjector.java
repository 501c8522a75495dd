/*
 * Connects VaccineActivity to its layout: the date picker goes into datePicker, and three
 * clickable views are wired to now, note and all. Every lookup is required, so a missing id throws
 * IllegalStateException naming the field or method it was for. reset clears only datePicker,
 * because the other three views are not kept in fields.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.date.WheelDatePicker;

public class VaccineActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final VaccineActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.vaccine_wheel_date_picker);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296291' for field 'datePicker' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.datePicker = (WheelDatePicker) view;


        view = finder.findById(source, R.id.vaccine_now);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296536' for method 'now' was not found. If this view is optional add '@Optional' annotation.");
        }
        // Each anonymous listener captures the final target, so clicks always go to the activity
        // passed to inject.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.now();
                    }
                });

        // Bound to note, which opens VaccineAboutActivity.
        view = finder.findById(source, R.id.header_right_small);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296280' for method 'note' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.note();
                    }
                });

        view = finder.findById(source, R.id.vaccine_all);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296535' for method 'all' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.all();
                    }
                });
    }

    /**
     * The click listeners set in inject stay on their views after this.
     */
    public static void reset(VaccineActivity target) {
        target.datePicker = null;
    }
}
