/*
 * Lists the first-aid topics page by page. It gives the paged-list base class an empty backing
 * list, a FristAidListTask as loader and a ListItemFristAidAdapter over that list. The task hands
 * each parsed page back to this fragment through onLoadFinish. A tapped row opens the topic's
 * detail on a new HealthCategoryActivity with the TYPE_FRIST_AID type and the topic's name as
 * title.
 */
package zj.health.patient.activitys.healthpedia;

import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.task.FristAidListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemFristAidAdapter;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The first-aid topics of the health encyclopedia. A tapped row opens its detail.
 */
public class FristAidListFragment extends PagedItemFragment<ListItemFristAid> {

    public static FristAidListFragment newInstance() {
        return new FristAidListFragment();
    }

    @Override
    protected List<ListItemFristAid> createListData() {
        return new ArrayList<ListItemFristAid>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new FristAidListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemFristAid> createAdapter(List<ListItemFristAid> items) {
        return new ListItemFristAidAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // When isUsable() reports false the tap is ignored and no detail screen is started.
        if (!isUsable()) return;
        // getItemAtPosition reads the row through the list view's own adapter, so the position
        // given to the click callback maps to the right model.
        ListItemFristAid model = (ListItemFristAid) l.getItemAtPosition(position);
        HealthCategoryActivity.openDetail(getActivity(), model.id, DetailFragment.TYPE_FRIST_AID, model.name);
    }
}
