/*
 * Hosts one report list chosen by an integer type. 0 shows ReportJYFragment with the patient id,
 * name and date range, and 1 shows ReportJCFragment with only the patient id. The values come from
 * the launching Intent on first start and from saved state after recreation. onCreate loads them
 * before it picks the fragment.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportListActivity extends BaseFragmentActivity {

    int type;
    String patientId;
    String patient_name;
    String start_date;
    String end_date;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        init();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // The default is the field's current value, which is 0 on a fresh instance, so an
            // Intent without "type" opens the first list.
            type = getIntent().getIntExtra("type", type);
            patientId = getIntent().getStringExtra("patientId");
            patient_name = getIntent().getStringExtra("patient_name");
            start_date = getIntent().getStringExtra("start_date");
            end_date = getIntent().getStringExtra("end_date");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void init() {
        // Any other type sets no title and adds no fragment, which leaves list_container empty.
        switch (type) {
            case 0:
                new HeaderView(this).setTitle(R.string.report_jyd_list);
                replace(ReportJYFragment.newInstance(patientId, patient_name, start_date, end_date));
                break;
            case 1:
                new HeaderView(this).setTitle(R.string.report_jcd_list);
                replace(ReportJCFragment.newInstance(patientId));
                break;
        }
    }

    private void replace(Fragment f) {
        // Replacing instead of adding keeps a single fragment in list_container each time onCreate
        // runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, f)
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
