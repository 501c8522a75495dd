/*
 * Binds the list view of VaccineAboutActivity into its listview field and throws
 * IllegalStateException if the layout lacks it. reset clears the field again.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class VaccineAboutActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final VaccineAboutActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296283' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast fails with ClassCastException if the id belongs to a widget that is not a
        // ListView.
        target.listview = (ListView) view;
    }

    public static void reset(VaccineAboutActivity target) {
        target.listview = null;
    }
}
