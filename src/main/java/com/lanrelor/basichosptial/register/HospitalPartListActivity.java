/*
 * Shows a list of hospitals in a HospitalPartListFragment built from type, and sends a tapped
 * hospital to one of three screens chosen by hosptial_type_id. onCreate restores saved fields,
 * binds views, sets the header, shows or hides the title line and places the fragment. While
 * resumed, the activity is registered on the event bus and receives ListItemHospitalPartModel
 * events. Its subscriber starts the activity that matches the id.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.model.ListItemHospitalPartModel;
import com.lanrelor.cq.sanxia.patient.R;
import zj.health.patient.uitls.ViewUtils;

import zj.health.patient.BundleInjector;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;

public class HospitalPartListActivity extends BaseFragmentActivity {
    @InjectExtra("type")
    @Optional
    String type;

    @InjectExtra("hosptial_type_id")
    @Optional
    String hosptial_type_id;

    private HeaderView headerView;
    private HospitalPartListFragment f;
    @InjectView(R.id.list_for_guahao) TextView titleInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before type and hosptial_type_id are read below, so both hold their saved values
        // after recreation.
        BundleInjector.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Must come after setContentView, because binding looks up list_for_guahao in the inflated
        // layout.
        ButterKnife.inject(this);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.register_department_part);
        f = HospitalPartListFragment.newInstance(type);
        initUI();
        replace(f, false);
    }

    private void initUI() {
        // Id "1" is the only value that passes false to setGone, and it matches the branch in
        // onItemClick that opens RegisterDepartListActivity.
        if(hosptial_type_id.equals("1")){
            ViewUtils.setGone(titleInfo, false);
        }else {
            ViewUtils.setGone(titleInfo, true);
        }
    }

    private void replace(HospitalPartListFragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        // The only caller passes false, so the first fragment is not on the back stack and Back
        // leaves the activity.
        if (isBack) ft.addToBackStack(null);
        ft.commit();
    }

    @Override protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means bus events reach this
        // activity only while it is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe public void onItemClick(ListItemHospitalPartModel event) {

        // Parsed up front for branches "2" and "3", which pass a long; branch "1" passes the
        // original string. A non-numeric hospital_id throws NumberFormatException here whatever
        // the branch.
        long hid = Long.parseLong(event.hospital_id);

        if(hosptial_type_id.equals("1")){
            Intent intent = new Intent(this, RegisterDepartListActivity.class);
            intent.putExtra("id", event.hospital_id);
            intent.putExtra("name", event.hospital_name);
            startActivity(intent);
        }else if (hosptial_type_id.equals("2")){
            Intent intent = new Intent(this,HospitalWebDetailActivity.class);
            intent.putExtra("hosptial_yydh_id", hid);
            intent.putExtra("latitude",event.latitude);
            intent.putExtra("longitude",event.longitude);
            startActivity(intent);
        }else if (hosptial_type_id.equals("3")){
            Intent intent = new Intent(this,DepartmentListActivity.class);
            intent.putExtra("hosptial_ksys_id",hid);
            startActivity(intent);
        }
    }
}
