/*
 * Lists the departments for one dept_code, loaded by ListRegisterDepartTask, and announces a
 * tapped department on the app event bus. dept_code comes from the newInstance arguments on first
 * creation and from saved state after recreation. An optional search view receives the adapter's
 * filter when the adapter is built, so typing narrows the list. A tap posts a RegisterDepartEvent
 * that carries the row's code and name to whatever subscriber is registered, such as
 * RegisterDepartListActivity.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class DepartListFragment extends ItemListFragment<List<ListItemRegisterDepartModel>, ListItemRegisterDepartModel> {

    /**
     * Package-private rather than private because the $$Icicle helper in this package reads and
     * writes it directly.
     */
    String dept_code;

    private CustomSearchView searchView;

    public static DepartListFragment newInstance(String dept_code) {
        DepartListFragment f = new DepartListFragment();
        Bundle args = new Bundle();
        args.putString("dept_code", dept_code);
        f.setArguments(args);
        return f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read only on first creation. On recreation, the value comes from the
        // saved Bundle instead.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                dept_code = args.getString("dept_code");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * Must be called before createAdapter runs. Otherwise the search view never gets the adapter's
     * filter.
     */
    public void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override protected List<ListItemRegisterDepartModel> createListData() {
        return new ArrayList<ListItemRegisterDepartModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListRegisterDepartTask(getActivity(), this).setParams(dept_code);
    }

    @Override public int getLoadingText() {
        return 0;
    }

    @Override protected FactoryAdapter<ListItemRegisterDepartModel> createAdapter(
            List<ListItemRegisterDepartModel> items) {
        ListItemRegisterDapartListAdapter adapter =
                new ListItemRegisterDapartListAdapter(getActivity(), items);

        // With no search view set, the list stays unfiltered.
        if (searchView != null) searchView.setFilter(adapter.getFilter());
        return adapter;
    }

    @Override public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // The row is fetched through the ListView rather than straight from items, so the
            // position is resolved against the adapter the list actually uses.
            ListItemRegisterDepartModel model = (ListItemRegisterDepartModel) l.getItemAtPosition(position);
            Events.RegisterDepartEvent departEvent = new Events.RegisterDepartEvent(model.dept_code, model.dept_name);
            BusProvider.getInstance().post(departEvent);
        }
    }
}
