/*
 * Shows a searchable department list for one hospital and opens the outpatient list for the
 * department the user picks. The header shows name, and a DepartListFragment is created for id and
 * given the search view before it builds its adapter. While resumed, the activity listens on the
 * event bus for the RegisterDepartEvent that the fragment posts on a tap.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.f2prateek.dart.InjectExtra;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.BundleInjector;
import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterDepartListActivity extends BaseFragmentActivity {
    @InjectExtra("id") String id;
    @InjectExtra("name") String name;

    private HeaderView headerView;
    private DepartListFragment f;
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        // Restores saved id and name before they are used for the title and the fragment.
        BundleInjector.restoreInstanceState(this, savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(name);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true).setHint(R.string.register_search_depart);
        f = DepartListFragment.newInstance(id);
        // Set before the fragment is attached, so its createAdapter can connect the search filter.
        f.setSearchView(searchView);
        replace(f, false);
    }

    private void replace(DepartListFragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack) ft.addToBackStack(null);
        ft.commit();
    }

    @Override protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Forwards the picked department's code and name as extras to
     * RegisterOutpatientListNewActivity.
     */
    @Subscribe public void onItemClick(Events.RegisterDepartEvent event) {
        Intent intent = new Intent(this, RegisterOutpatientListNewActivity.class);
        intent.putExtra("dept_code", event.dept_code);
        intent.putExtra("dept_name", event.dept_name);
        startActivity(intent);
    }
}
