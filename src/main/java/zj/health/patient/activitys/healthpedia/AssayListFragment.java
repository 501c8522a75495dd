/*
 * Lists the laboratory tests page by page. It gives the paged-list base class three things: an
 * empty backing list, an AssayListTask as loader and a ListItemAssayAdapter over that list. The
 * task hands each parsed page back to this fragment through onLoadFinish. A tapped row opens the
 * test's detail on a new HealthCategoryActivity with the TYPE_ASSAY type and the test's name as
 * title.
 */
package zj.health.patient.activitys.healthpedia;

import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.task.AssayListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The laboratory tests of the health encyclopedia. A tapped row opens its detail.
 */
public class AssayListFragment extends PagedItemFragment<ListItemAssayModel> {

    public static AssayListFragment newInstance() {
        return new AssayListFragment();
    }

    @Override
    protected List<ListItemAssayModel> createListData() {
        return new ArrayList<ListItemAssayModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new AssayListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemAssayModel> createAdapter(List<ListItemAssayModel> items) {
        return new ListItemAssayAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // When isUsable() reports false the tap is ignored and no detail screen is started.
        if (!isUsable()) return;
        // getItemAtPosition reads the row through the list view's own adapter, so the position
        // given to the click callback maps to the right model.
        ListItemAssayModel model = (ListItemAssayModel) l.getItemAtPosition(position);
        HealthCategoryActivity.openDetail(getActivity(), model.id, DetailFragment.TYPE_ASSAY, model.name);
    }
}
