/*
 * Lists, page by page, the vaccines whose name holds a keyword. The keyword goes from newInstance
 * through the arguments to onCreate, then into the VaccineSearchTask made by createLoader. A
 * tapped row is not opened here. Instead it is posted on the BusProvider bus as a VaccineEvent
 * with the vaccine's id and name. VaccineSearchActivity, subscribed while resumed, turns that
 * event into a VaccineDetailActivity.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.event.VaccineEvent;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of the vaccines whose name holds a keyword; a tapped row is posted on the bus as a
 * VaccineEvent.
 */
public class VaccineSearchFragment extends PagedItemFragment<ListItemVaccineModel> {

    /**
     * Null when the fragment has no arguments or no keyword was passed; it is sent to the search
     * task unchanged.
     */
    String keyword;

    public static VaccineSearchFragment newInstance(String keyword) {
        VaccineSearchFragment f = new VaccineSearchFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
    }

    @Override
    protected List<ListItemVaccineModel> createListData() {
        return new ArrayList<ListItemVaccineModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // setParams returns the task itself, so the keyword is already set on the loader the base
        // class gets.
        return new VaccineSearchTask(getActivity(), this).setParams(keyword);
    }

    @Override
    protected FactoryAdapter<ListItemVaccineModel> createAdapter(List<ListItemVaccineModel> items) {
        return new ListItemVaccineAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (!isUsable()) return;
        ListItemVaccineModel model = (ListItemVaccineModel) l.getItemAtPosition(position);
        // Only subscribers registered when the event is posted receive it; VaccineSearchActivity
        // registers in onResume and unregisters in onPause.
        BusProvider.getInstance().post(new VaccineEvent(model.id, model.name));
    }
}
