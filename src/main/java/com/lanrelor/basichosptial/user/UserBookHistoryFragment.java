/*
 * Paged list of the user's booking history. The fragment gives PagedItemFragment an empty starting
 * list, a ListUserBookHistoryTask loader and a ListItemBookHistoryAdapter. Tapping a row opens
 * UserRegisterDetailActivity for that item's id.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemBookHistoryAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.task.ListUserBookHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class UserBookHistoryFragment extends PagedItemFragment<ListItemRegisterBookHistoryModel> {

    public static UserBookHistoryFragment newInstance() {
        return new UserBookHistoryFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a new empty ArrayList as the starting list data on each call.
     */
    @Override
    protected List<ListItemRegisterBookHistoryModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListUserBookHistoryTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemRegisterBookHistoryModel> createAdapter(List<ListItemRegisterBookHistoryModel> list) {
        return new ListItemBookHistoryAdapter(getActivity(), list);
    }


    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // The item is fetched from the ListView by position, and its id is passed on as the
            // "id" extra.
            ListItemRegisterBookHistoryModel data = (ListItemRegisterBookHistoryModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), UserRegisterDetailActivity.class);
            intent.putExtra("id", data.id);
            startActivity(intent);
        }
    }

}
