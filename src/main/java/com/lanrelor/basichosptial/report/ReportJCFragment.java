/*
 * Pages through one patient's examination reports. The patient id from the arguments is set on
 * ListReportJCTask, ListItemReportJCAdapter draws the rows, and a tap starts
 * ReportJCDetailActivity with the row's exam_no.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemReportJCAdapter;
import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.task.ListReportJCTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Examination (检查) report list for one patient. A tap opens the report's detail by its exam
 * number.
 */
public class ReportJCFragment extends PagedItemFragment<ListItemJCModel> {

    /**
     * Null until onCreate reads it; a fragment built without newInstance passes null to the task.
     */
    String patientId;

    public static ReportJCFragment newInstance(String patientId) {
        ReportJCFragment f = new ReportJCFragment();
        Bundle b = new Bundle();
        b.putString("patientId", patientId);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            patientId = bundle.getString("patientId");
        }
    }

    @Override
    protected List<ListItemJCModel> createListData() {
        return new ArrayList<ListItemJCModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // setClass is the call on the task that receives the patient id; it returns the task
        // itself, so it fits into this one expression.
        return new ListReportJCTask(getActivity(), this).setClass(patientId);
    }

    @Override
    protected FactoryAdapter<ListItemJCModel> createAdapter(List<ListItemJCModel> data) {
        return new ListItemReportJCAdapter(getActivity(), data);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // When the fragment is not usable, the tap gets only the base handling above.
        if (!isUsable()) {
            return;
        }
        ListItemJCModel model = (ListItemJCModel) l.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), ReportJCDetailActivity.class);
        // The number is sent under the key "check_no", not "exam_no", so the receiving screen must
        // read that key.
        intent.putExtra("check_no", model.exam_no);
        startActivity(intent);
    }
}
