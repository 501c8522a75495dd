package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.article.task.ArticleListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of the medicine news. A tapped row opens MedinineNewsDetailActivity.
 */
public class MedicineListFragment extends PagedItemFragment<ListItemActicleModel> {

    private static final String LIST_ITEM = "list_item";

    int classId;

    public static MedicineListFragment newInstance(int id) {
        MedicineListFragment f = new MedicineListFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            classId = args.getInt("id");
        }
    }

    @Override
    protected List<ListItemActicleModel> createListData() {
        return new ArrayList<ListItemActicleModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ArticleListTask(getActivity(), this).setParams(classId);
    }

    @Override
    protected FactoryAdapter<ListItemActicleModel> createAdapter(List<ListItemActicleModel> items) {
        return new ListItemActicleAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (!isUsable()) return;
        ListItemActicleModel model = (ListItemActicleModel) l.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), MedinineNewsDetailActivity.class);
        intent.putExtra(LIST_ITEM, model);
        startActivity(intent);
    }
}
