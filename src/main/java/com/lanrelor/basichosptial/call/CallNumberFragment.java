/*
 * Reads the queue type from the arguments in onCreate and hands it to ListCallNumberTask when the
 * list asks for a loader; the task sends the loaded rows back to this fragment, and
 * ListItemCallNumberAdapter draws them.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;

import com.lanrelor.basichosptial.adapter.ListItemCallNumberAdapter;
import com.lanrelor.basichosptial.call.task.ListCallNumberTask;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * One tab of the call queue (CallNumberPagerAdapter): the service groups of the queue type given
 * by "type" ("0".."3", the tab index) with the number each one is calling.
 */
public class CallNumberFragment extends ItemListFragment<List<ListItemCallNumberModel>, ListItemCallNumberModel> {

    /**
     * Null until onCreate reads it, and left null when the fragment was made without arguments;
     * createLoader passes whatever it holds at that moment as the request's "type".
     */
    String type;

    /**
     * Keeping the type in the arguments rather than only in a field lets it come back when the
     * framework re-creates the fragment.
     */
    public static CallNumberFragment newInstance(String type) {
        CallNumberFragment f = new CallNumberFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        f.setArguments(args);
        return f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
        }
    }

    @Override protected List<ListItemCallNumberModel> createListData() {
        return new ArrayList<ListItemCallNumberModel>();
    }

    @Override protected ListPagerRequestListener createLoader() {
        // The task is given this fragment as its target, and its result step casts the target back
        // to CallNumberFragment.
        return new ListCallNumberTask(getActivity(), this).setParams(type);
    }

    @Override public int getLoadingText() {
        return 0;
    }

    @Override protected FactoryAdapter<ListItemCallNumberModel> createAdapter(List<ListItemCallNumberModel> items) {
        return new ListItemCallNumberAdapter(getActivity(), items);
    }
}
