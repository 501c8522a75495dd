/*
 * Shows a paged list of vaccine entries for one date and scope. The four query values arrive as
 * fragment arguments from newInstance, or from saved state after recreation, and createLoader
 * passes them to VaccineListTask. Tapping a row posts a VaccineEvent on the shared bus rather than
 * opening anything itself, so navigation is left to whatever is registered.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.event.VaccineEvent;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

@SuppressWarnings("All")
public class VaccineFragment extends PagedItemFragment<ListItemVaccineModel> {
    long year;
    long month;
    long day;
    long scope;

    public static VaccineFragment newInstance(long scope, long year, long month, long day) {
        VaccineFragment f = new VaccineFragment();
        Bundle args = new Bundle();

        args.putLong("scope", scope);
        args.putLong("year", year);
        args.putLong("month", month);
        args.putLong("day", day);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a fresh create; after recreation the saved values win. With
        // no arguments, all four fields stay 0.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                scope = args.getLong("scope");
                year = args.getLong("year");
                month = args.getLong("month");
                day = args.getLong("day");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemVaccineModel> createListData() {
        return new ArrayList<ListItemVaccineModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Uses the fields set in onCreate, so it must run after onCreate for the query to carry
        // the chosen date and scope.
        return new VaccineListTask(getActivity(), this).setParams(scope, year, month, day);
    }

    @Override
    protected FactoryAdapter<ListItemVaccineModel> createAdapter(List<ListItemVaccineModel> items) {
        return new ListItemVaccineAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Ignores the click when isUsable reports false, before the row is read.
        if(!isUsable())return;
        ListItemVaccineModel model = (ListItemVaccineModel) l.getItemAtPosition(position);
        // VaccineListActivity receives this only while resumed, since it registers on the bus in
        // onResume.
        BusProvider.getInstance().post(new VaccineEvent(model.id, model.name));
    }
}
