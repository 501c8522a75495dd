/*
 * Shows a department's schedules in a sticky-header list and opens the submit screen for a tapped
 * entry. onCreate sets the layout and binds the views. It then takes dept_code and dept_name from
 * the launching Intent or from saved state, titles the header and starts
 * ListRegisterSchedulesTask, whose result arrives in onLoadFinish. show and dismiss toggle the
 * empty view around loading, and a click copies the schedule into a RegisterInfoModel passed on as
 * the "model" extra.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter;
import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.ListRegisterSchedulesTask;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterOutpatientListActivity extends BaseLoadViewActivity<ArrayList<ListItemSchedulesModel>> implements AdapterView.OnItemClickListener {

    /**
     * Intent extra keys, read in init only on a fresh launch.
     */
    private static final String DEPT_NAME = "dept_name";
    private static final String DEPT_CODE = "dept_code";
    String id, dept_code, dept_name;
    RegisterInfoModel model;
    @InjectView(R.id.list_view)
    StickyListHeadersListView tree;
    @InjectView(R.id.emptyview)
    TextView empty;

    private ListItemRegisterScheduleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor);
        // Views must be bound before init, because init sets text on empty and attaches it to
        // tree.
        ButterKnife.inject(this);
        init(savedInstanceState);
        // Runs after init so the title uses dept_name from the Intent or from the restored state.
        new HeaderView(this).setTitle(dept_name);
        new ListRegisterSchedulesTask(this, this).setParams(dept_name, dept_code).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        // A null Bundle means a fresh launch. Otherwise the Bundles helper restores the fields
        // written in onSaveInstanceState instead of re-reading the Intent.
        if(savedInstanceState == null){
            dept_code = getIntent().getStringExtra(DEPT_CODE);
            dept_name = getIntent().getStringExtra(DEPT_NAME);
        }else{
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        empty.setText(R.string.register_no_data_1);
        tree.setEmptyView(empty);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void show() {
        super.show();
        // setGone gets true here and false in dismiss, so the empty view's state follows the
        // loading cycle.
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        ViewUtils.setGone(empty, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int loadResId() {
        return R.id.register_doctor_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemSchedulesModel> t) {
        // Each call builds a new adapter over the list and replaces the previous one. The click
        // listener is attached only here, once data has arrived.
        adapter = new ListItemRegisterScheduleAdapter(this, t);
        tree.setAdapter(adapter);
        tree.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item back by position and copies its schedule, doctor and fee fields into a
        // fresh RegisterInfoModel. RegisterSubmitActivity receives that model as the Parcelable
        // "model" extra.
        ListItemSchedulesModel item = (ListItemSchedulesModel) tree.getItemAtPosition(position);
        RegisterInfoModel m = new RegisterInfoModel();
        m.schedult_id = item.schedult_id;
        m.admit_date = item.order_date;
        m.deprt_code = item.dept_code;
        m.dept_name = item.dept_name;
        m.doctor_name = item.doctor_name;
        m.doctor_id = item.doctor_id;
        m.doctor_title = item.doctor_title;
        m.fee = item.fee;
        m.queues = item.queues;
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        intent.putExtra("model", m);
        startActivity(intent);
    }
}
