/*
 * Shows the departments of the hospital whose id comes from the arguments. PagedItemFragment
 * drives the list: it starts from the empty list that createListData gives, fills it through the
 * loader from createLoader, and shows it through DepartListAdapter. A tapped row's id and name go
 * out on the bus.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;


import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.HospitalDepartListTask;
import zj.health.patient.adapter.DepartListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of a hospital's departments; a tapped row is posted on the bus as a DepartEvent.
 */
public class DepartClassFragment extends PagedItemFragment<ListItemDepartModel> {
    long hospital_id;

    public static DepartClassFragment newInstance(int type, long hospital_id) {
        DepartClassFragment f = new DepartClassFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("hospital_id", hospital_id);
        f.setArguments(args);
        return f;
    }

    /**
     * Create this fragment with newInstance. onCreate reads the arguments without a null check,
     * and a missing id reads as 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are kept when the fragment is re-created.
        hospital_id = getArguments().getLong("hospital_id");
    }

    @Override
    protected List<ListItemDepartModel> createListData() {
        return new ArrayList<ListItemDepartModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The loader gets this fragment as its listener and the hospital_id set in onCreate, so
        // every page it asks for is for that hospital.
        return new HospitalDepartListTask(getActivity(), this).setParams(hospital_id);
    }

    @Override
    protected FactoryAdapter<ListItemDepartModel> createAdapter(List<ListItemDepartModel> items) {
        return new DepartListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (!isUsable()) return;
        // getItemAtPosition counts the list's footer row along with the data rows, so the row
        // comes from the list rather than from the items.
        ListItemDepartModel model = (ListItemDepartModel) l.getItemAtPosition(position);
        // DepartmentListActivity receives this only while resumed.
        BusProvider.getInstance().post(new DepartEvent(model.id, model.name));
    }
}
