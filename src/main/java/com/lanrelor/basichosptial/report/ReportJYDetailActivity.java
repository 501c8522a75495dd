/*
 * Shows one lab test report: a short block of sample details above the list of result items.
 * onCreate reads the patient name and barcode from the intent, or restores all five fields after
 * recreation, binds the views and starts a JYDetailTask. The sample name, item and time are set
 * through setBaseInfo, and onLoadFinish then fills both lists. setBaseInfo must therefore run
 * before onLoadFinish for the detail rows to carry values.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.adapter.ListJYItemAdapter;
import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JYDetailTask;
import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJYDetailActivity extends BaseLoadViewActivity<ArrayList<JYItemModel>> {

    String patient_name, barcode, sample_item, sample_name, sample_time;

    @InjectView(R.id.report_report_jy_info)
    LinearListView infoItem;
    @InjectView(R.id.report_report_jy_list_item)
    LinearListView listItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_detail_jy);
        // init only touches string fields, so it can run before ButterKnife.inject.
        init(savedInstanceState);

        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.report_jyd_detail);
        new JYDetailTask(this, this).setClass(patient_name, barcode).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent i = getIntent();
            patient_name = i.getStringExtra("patient_name");
            barcode = i.getStringExtra("barcode");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * Builds three rows in fixed order (sample name, sample item, then time), each pairing a
     * string resource key with the stored value. A value not yet set is passed on as null.
     */
    private void initinfo() {
        ArrayList<KeyValueModel> infoItems = new ArrayList<KeyValueModel>();

        KeyValueModel data = new KeyValueModel();
        data.key(R.string.report_jy_samplename);
        data.value = sample_name;
        infoItems.add(data);

        KeyValueModel data1 = new KeyValueModel();
        data1.key(R.string.report_jy_sampleitem);
        data1.value = sample_item;
        infoItems.add(data1);

        KeyValueModel data2 = new KeyValueModel();
        data2.key(R.string.report_jy_time);
        data2.value = sample_time;
        infoItems.add(data2);
        infoItem.setAdapter(new DetailKeyValueAdapter(this, infoItems));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Stores the sample values without touching the views; they appear only when onLoadFinish
     * calls initinfo.
     */
    public void setBaseInfo(String sample_name, String sample_item, String sample_time) {
        this.sample_name = sample_name;
        this.sample_item = sample_item;
        this.sample_time = sample_time;
    }

    @Override
    protected int loadResId() {
        return R.id.report_jy_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.report_jy_content;
    }

    @Override
    public void onLoadFinish(ArrayList<JYItemModel> result) {
        // The detail rows are rebuilt on every finished load, using whatever sample values are
        // stored at that moment.
        initinfo();
        listItem.setAdapter(new ListJYItemAdapter(this, result));
    }
}
