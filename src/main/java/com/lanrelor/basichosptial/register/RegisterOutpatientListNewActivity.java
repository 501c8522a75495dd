package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * One department's doctor schedules, under the department's name. Extras "dept_code" and
 * "dept_name" (Strings) come from RegisterDepartListActivity.
 */
public class RegisterOutpatientListNewActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        String dept_code = getIntent().getStringExtra("dept_code");
        String dept_name = getIntent().getStringExtra("dept_name");
        new HeaderView(this).setTitle(dept_name);
        // After recreation the fragment manager brings the list back with its own saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.list_container, RegisterOutpatientListNewFragment.newInstance(dept_code))
                    .commit();
        }
    }
}
