/*
 * Shows one article category as a paged list. newInstance stores the category id in the arguments,
 * onCreate reads it into classId, and createLoader passes it to an ArticleListTask that loads the
 * pages. A tap sends the row's model under LIST_ITEM to the detail screen. MedicineListFragment
 * reuses this flow with its own adapter and detail screen.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.article.task.ArticleListTask;
import zj.health.patient.adapter.ListItemMutilActicleAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of the articles of one category, the first one as a big photo row. A tapped row opens
 * WeekArticleDetailActivity.
 */
public class ArticleMultiListFragment extends PagedItemFragment<ListItemActicleModel> {

    /**
     * Extra key for the tapped article, also used by MedicineListFragment.
     */
    static final String LIST_ITEM = "list_item";

    int classId;

    public static ArticleMultiListFragment newInstance(int id) {
        ArticleMultiListFragment f = new ArticleMultiListFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createLoader sends this id, so the fragment must be made through newInstance, or a
        // subclass's equivalent, with an "id" argument.
        classId = getArguments().getInt("id");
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
    protected BaseAdapter createAdapter(List<ListItemActicleModel> items) {
        return new ListItemMutilActicleAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (isUsable()) {
            Intent intent = new Intent(getActivity(), WeekArticleDetailActivity.class);
            // getItemAtPosition lets the ListView's own position mapping, including any header
            // rows, pick the model.
            intent.putExtra(LIST_ITEM, (ListItemActicleModel) l.getItemAtPosition(position));
            startActivity(intent);
        }
    }
}
