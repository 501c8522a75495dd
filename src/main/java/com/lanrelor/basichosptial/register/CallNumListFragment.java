/*
 * Shows a read-only list of call numbers. CallNumListTask loads the rows with this fragment as its
 * target, and ListItemCallNumberNewAdapter draws them. No arguments are needed, so newInstance
 * only builds the fragment.
 */
package com.lanrelor.basichosptial.register;

import com.lanrelor.basichosptial.adapter.ListItemCallNumberNewAdapter;
import com.lanrelor.basichosptial.model.ListItemCallNumModel;
import com.lanrelor.basichosptial.register.task.CallNumListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 排队叫号: the number now being called for each department and doctor. The rows are for reading
 * only.
 */
public class CallNumListFragment extends ItemListFragment<List<ListItemCallNumModel>, ListItemCallNumModel> {

    public static CallNumListFragment newInstance() {
        return new CallNumListFragment();
    }

    @Override protected List<ListItemCallNumModel> createListData() {
        return new ArrayList<ListItemCallNumModel>();
    }

    @Override protected ListPagerRequestListener createLoader() {
        // No parameters are set on this task, unlike ListCallNumberTask, which is given a queue
        // type.
        return new CallNumListTask(getActivity(), this);
    }

    @Override public int getLoadingText() {
        return 0;
    }

    @Override protected FactoryAdapter<ListItemCallNumModel> createAdapter(List<ListItemCallNumModel> items) {
        return new ListItemCallNumberNewAdapter(getActivity(), items);
    }
}
