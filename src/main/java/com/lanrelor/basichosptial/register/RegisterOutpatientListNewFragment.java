/*
 * Lists doctor schedules for one department and opens the submit screen for a tapped row.
 * newInstance stores dept_code in the arguments, and onCreate copies it into the field on first
 * creation or restores it from saved state. createLoader then passes it to
 * ListRegisterSchedulesNewTask, whose result reaches this fragment's inherited onLoadFinish. A
 * click turns the row into a RegisterInfoModel carrying a combined fee.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleNewAdapter;
import com.lanrelor.basichosptial.model.ListItemSchedulesNewModel;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.ListRegisterSchedulesNewTask;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterOutpatientListNewFragment extends ItemListFragment<List<ListItemSchedulesNewModel>, ListItemSchedulesNewModel> {

    /**
     * Read by createLoader. It is null if the arguments lacked the key.
     */
    String dept_code;

    private CustomSearchView searchView;

    public static RegisterOutpatientListNewFragment newInstance(String dept_code){
        RegisterOutpatientListNewFragment f=new RegisterOutpatientListNewFragment();
        Bundle args = new Bundle();
        args.putString("dept_code", dept_code);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.register_tip_2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            // Without arguments, for example when the fragment was built without newInstance,
            // dept_code stays null.
            if(args != null) {
                dept_code = args.getString("dept_code");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

    }

    public void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    protected List<ListItemSchedulesNewModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Builds a new task on each call, carrying the current dept_code as its only parameter.
        return new ListRegisterSchedulesNewTask(getActivity(), this).setParams(dept_code);
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    protected FactoryAdapter<ListItemSchedulesNewModel> createAdapter(List<ListItemSchedulesNewModel> items) {
        return new ListItemRegisterScheduleNewAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // When isUsable returns false, only the base click handling runs.
        if(isUsable()) {
            ListItemSchedulesNewModel model = (ListItemSchedulesNewModel)l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), RegisterSubmitActivity.class);
            RegisterInfoModel registerInfoModel = new RegisterInfoModel();
            registerInfoModel.schedult_id = model.id;
            registerInfoModel.dept_name = model.dept_name;
            registerInfoModel.doctor_name = model.doctor_name;
            registerInfoModel.doctor_title = model.doctor_title;
            // A fee string equal to the empty string counts as 0; otherwise it is parsed as a
            // float. The two fees are then summed: gh_fee "5" and zl_fee "10.5" give 15.5, stored
            // as the string "15.5".
            float fee1 = 0, fee2 = 0;
            if(!"".equals(model.gh_fee)){
                fee1 = Float.valueOf(model.gh_fee);
            }
            if(!"".equals(model.zl_fee)){
                fee2 = Float.valueOf(model.zl_fee);
            }
            float fee = fee1 + fee2;
            registerInfoModel.fee = String.valueOf(fee);
            // sxw becomes the admit range, and the model reaches RegisterSubmitActivity as the
            // "model" extra.
            registerInfoModel.admit_range = model.sxw;
            intent.putExtra("model", registerInfoModel);
            startActivity(intent);
        }
    }

}
