/*
 * Shows the user's registration history as a paged list and opens a detail screen for a tapped
 * entry. The paged base class calls createListData, createLoader and createAdapter to get an empty
 * backing list, a ListUserBookHistoryTask that fetches pages and hands them back to this fragment,
 * and an adapter over the items it is given.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemRegisterHistoryAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterHistoryModel;
import com.lanrelor.basichosptial.user.task.ListUserBookHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class UserRegisterHistoryFragment extends
		PagedItemFragment<ListItemRegisterHistoryModel> {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public static UserRegisterHistoryFragment newInstance() {
		return new UserRegisterHistoryFragment();
	}

	@Override
	protected List<ListItemRegisterHistoryModel> createListData() {
		return new ArrayList<ListItemRegisterHistoryModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new ListUserBookHistoryTask(getActivity(), this);
	}

	@Override
	protected FactoryAdapter<ListItemRegisterHistoryModel> createAdapter(
			List<ListItemRegisterHistoryModel> items) {
		return new ListItemRegisterHistoryAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Returns before reading the item when isUsable is false, so no activity is started from a
		// fragment that cannot use it.
		if (!isUsable()) {
			return;
		}
		ListItemRegisterHistoryModel model = (ListItemRegisterHistoryModel) l
				.getItemAtPosition(position);
		// The detail activity gets the entry's id as a Long extra under "id" and a fixed "type"
		// extra of 1.
		Intent intent = new Intent(getActivity(), UserRegisterDetailActivity.class);
		intent.putExtra("id", Long.valueOf(model.id));
		intent.putExtra("type", 1);
		startActivity(intent);
	}
}
