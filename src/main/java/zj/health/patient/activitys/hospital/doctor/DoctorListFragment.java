/*
 * Shows one department's doctors page by page. The overrides give the PagedItemFragment base an
 * empty list, a ListItemDoctorAdapter and a DoctorListTask loader bound to the faculty_id read
 * from the arguments. A tap on a row reads that row's ListItemDoctor and posts its id and name on
 * the event bus, so the subscriber makes the choice and this fragment opens nothing itself.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.DoctorListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.event.DoctorEvent;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of a department's doctors; a tapped row is posted on the bus as a DoctorEvent.
 */
public class DoctorListFragment extends PagedItemFragment<ListItemDoctor> {
    /**
     * Set from the arguments in onCreate and 0 until then. The loader built in createLoader sends
     * whatever value this holds at that moment.
     */
    long faculty_id;

    /**
     * The values go into the arguments Bundle so that they survive the fragment being re-created
     * from saved state, which a plain constructor field would not.
     */
    public static DoctorListFragment newInstance(int type, long faculty_id) {
        DoctorListFragment f = new DoctorListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("faculty_id", faculty_id);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are kept when the fragment is re-created.
        faculty_id = getArguments().getLong("faculty_id");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This text shows when the loaded list holds no doctors.
        setEmptyText(R.string.doctor_search_nodata);
    }

    @Override
    protected List<ListItemDoctor> createListData() {
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // setParams returns the task itself, so the configured task is the loader.
        return new DoctorListTask(getActivity(), this).setParams(faculty_id);
    }

    @Override
    protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.doctor_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // A tap is ignored while isUsable is false, before the row model is read.
        if (!isUsable()) return;
        // getItemAtPosition goes through the list's adapter, so the cast holds for rows of
        // ListItemDoctorAdapter.
        ListItemDoctor model = (ListItemDoctor) l.getItemAtPosition(position);
        // DoctorListActivity receives this only while resumed.
        BusProvider.getInstance().post(new DoctorEvent(model.id, model.name));
    }
}
