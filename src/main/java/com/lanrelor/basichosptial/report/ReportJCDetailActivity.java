/*
 * Displays the details of one check report as a key/value list. onCreate takes the patient name
 * and check number from the launching intent, or from saved state after recreation, and starts a
 * JCDetailTask with them. The task reports back through onLoadFinish, which fills the list.
 * onSaveInstanceState stores the two values so a recreated screen can repeat the request.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JCDetailTask;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJCDetailActivity extends BaseLoadViewActivity<ArrayList<KeyValueModel>> {

    String patient_name, check_no;

    @InjectView(R.id.list_view)
    ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_jc_detail);
        // Must follow setContentView so list_view exists for binding.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.report_jcd_detail);
        // Runs before the task is built, since setClass reads both fields.
        init(savedInstanceState);
        new JCDetailTask(this, this).setClass(patient_name, check_no).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent i = getIntent();
            patient_name = i.getStringExtra("patient_name");
            check_no = i.getStringExtra("check_no");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        // loadResId and contentResId give BaseLoadViewActivity the ids of the loading view and of
        // the list.
        return R.id.listview_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<KeyValueModel> result) {
        listview.setAdapter(new DetailKeyValueAdapter(this, result));
    }
}
