package com.lanrelor.basichosptial.floor;

import android.os.Bundle;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalPartListFragment;

/**
 * 楼层导航 of the main hospital (id 2266): its buildings; a tapped building opens its floors in
 * FloorAllListStackActivity.
 */
public class HospitalViewActivity extends BaseFragmentActivity {

    static final String HOSPITAL_ID = "2266";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(R.string.hospital_view_title);
        // A re-created screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.list_container, HospitalPartListFragment.newInstance(HOSPITAL_ID)).commit();
        }
    }
}
