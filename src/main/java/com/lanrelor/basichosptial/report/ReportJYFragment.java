/*
 * Shows a paged list of report items for one patient and date range, and opens a detail screen
 * when an item is tapped. The patient id, name and dates arrive as fragment arguments on first
 * creation and come back from saved state after recreation. createLoader hands them to
 * ListReportJYTask, which fills the list that ListItemReportJYAdapter renders.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemReportJYAdapter;
import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.task.ListReportJYTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportJYFragment extends PagedItemFragment<ListItemJYModel> {

    /**
     * These fields are package-private so ReportJYFragment$$Icicle can read and write them.
     */
    String patientId;
    String patient_name;
    String start_date;
    String end_date;


    public static ReportJYFragment newInstance(String patientId, String patient_name,String start_date, String end_date) {
        ReportJYFragment f = new ReportJYFragment();
        Bundle b = new Bundle();
        b.putString("patientId", patientId);
        b.putString("patient_name", patient_name);
        b.putString("start_date", start_date);
        b.putString("end_date", end_date);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a fresh start. After recreation, the Bundle written in
        // onSaveInstanceState is the source, so the values are not lost. With no arguments, all
        // four fields stay null.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                this.patientId = bundle.getString("patientId");
                this.patient_name = bundle.getString("patient_name");
                this.start_date = bundle.getString("start_date");
                this.end_date = bundle.getString("end_date");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }



    @Override
    protected List<ListItemJYModel> createListData() {
        return new ArrayList<ListItemJYModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Relies on onCreate having set the four fields first, and a field left null is passed on
        // as null.
        return new ListReportJYTask(getActivity(), this).setClass(patientId, patient_name, start_date, end_date);
    }

    @Override
    protected FactoryAdapter<ListItemJYModel> createAdapter(List<ListItemJYModel> data) {
        return new ListItemReportJYAdapter(getActivity(), data);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The base class has already handled the click, but navigation is skipped while isUsable
        // reports false.
        if (!isUsable()) {
            return;
        }
        ListItemJYModel model = (ListItemJYModel) l.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), ReportJYDetailActivity.class);
        intent.putExtra("patient_name",patient_name);
        // The item's test_no goes to ReportJYDetailActivity as the "barcode" extra, together with
        // the patient name.
        intent.putExtra("barcode",model.test_no);
        startActivity(intent);
    }
}
