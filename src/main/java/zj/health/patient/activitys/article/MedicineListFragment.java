/*
 * Lists the medicine news category with the parent's loader and paging. Only the row adapter and
 * the screen a tap opens are changed.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.model.ListItemActicleModel;

/**
 * Paged list of the medicine news, one row each. A tapped row opens MedinineNewsDetailActivity.
 */
public class MedicineListFragment extends ArticleMultiListFragment {

    public static MedicineListFragment newInstance(int id) {
        MedicineListFragment f = new MedicineListFragment();
        Bundle args = new Bundle();
        // Same "id" key as the parent's newInstance, because the inherited onCreate reads the
        // category id from it.
        args.putInt("id", id);
        f.setArguments(args);
        return f;
    }

    @Override
    protected BaseAdapter createAdapter(List<ListItemActicleModel> items) {
        return new ListItemActicleAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (isUsable()) {
            Intent intent = new Intent(getActivity(), MedinineNewsDetailActivity.class);
            // Sent under the parent's LIST_ITEM key, the same extra the weekly article list uses.
            intent.putExtra(LIST_ITEM, (ListItemActicleModel) l.getItemAtPosition(position));
            startActivity(intent);
        }
    }
}
