/*
 * Pages through ListItemCommonTreateModel entries loaded by RegisterCommonTreateListTask. A tapped
 * entry is posted on the event bus, and a long-pressed one can be deleted after confirmation. A
 * long press stores the row index in position and shows a confirmation dialog with this fragment
 * as its listener. onClick then reads that row from items and starts
 * RegisterCommonTreateDeleteTask with its id, and onLoadRegisteCommonTreateDeleteSuccess forces a
 * refresh. position is kept across recreation through Icepick.
 */
package com.lanrelor.basichosptial.register;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.ListItemCommonTreateModel;
import com.lanrelor.basichosptial.register.task.RegisterCommonTreateDeleteTask;
import com.lanrelor.basichosptial.register.task.RegisterCommonTreateListTask;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemRegisterCommonTreateAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.uitls.UIHelper;

/**
 * 描述:常用就诊人列表
 */
public class RegisterCommonTreateFragment extends PagedItemFragment<ListItemCommonTreateModel> implements DialogInterface.OnClickListener {

    public static RegisterCommonTreateFragment newInstance() {
        return new RegisterCommonTreateFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the Bundle is null, and the $$Icicle helper then leaves position at 0.
        Bundles.restoreInstanceState(this, savedInstanceState);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Index of the last long-pressed row. It is package-private so the $$Icicle helper can reach
     * it.
     */
    int position;

    @Override protected List<ListItemCommonTreateModel> createListData() {
        return new ArrayList<>();
    }

    @Override protected ListPagerRequestListener createLoader() {
        return new RegisterCommonTreateListTask(getActivity(), this);
    }

    @Override protected FactoryAdapter<ListItemCommonTreateModel> createAdapter(List<ListItemCommonTreateModel> items) {
        return new ListItemRegisterCommonTreateAdapter(getActivity(), items);
    }

    @Override public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemCommonTreateModel model = (ListItemCommonTreateModel) l.getItemAtPosition(position);
            BusProvider.getInstance().post(model);

        }
    }

    @Override public boolean onListItemLongClick(ListView l, View v, int position, long id) {
        if (isUsable()) {
            // Stored before the dialog opens because the dialog callback receives only the dialog
            // and the button, not the row.
            this.position = position;
            UIHelper.mesDialog(getActivity(), R.string.register_last_treate_delete_tip, this).show();
        }
        return true;
    }

    public void onLoadRegisteCommonTreateDeleteSuccess(String result) {
        // Reloads the list so the deleted entry no longer appears.
        forceRefresh();
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        if (isUsable()) {
            // Uses the index saved at long press, so items must not have changed between the long
            // press and this click.
            ListItemCommonTreateModel model = items.get(position);
            new RegisterCommonTreateDeleteTask(getActivity(), this).setParams(model.id).requestIndex();
        }
    }

}
