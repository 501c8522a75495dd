/*
 * Shows a read-only summary of a registration. It takes a string array, either from the launching
 * intent's "infos" extra or from saved state, and turns chosen positions of it into ten labelled
 * key/value rows in a LinearListView. onCreate inflates the layout, binds views through
 * ButterKnife and sets the header, then restores infos before building the rows, because the row
 * builder indexes into infos directly. Both the submit button and the back key open HomeActivity.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

/**
 * 预约详情
 *
 */
public class RegisterDetailActivity extends BaseActivity {
    @InjectView(R.id.register_tip) TextView tag;
    @InjectView(R.id.list_view) LinearListView list;
    @InjectView(R.id.submit) Button submit;
    /**
     * Holds the registration fields by position; it is the field written to and read from the
     * instance-state bundle, so the rows can be rebuilt after the activity is recreated.
     */
    String[] infos;
    private ArrayList<KeyValueModel> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        ButterKnife.inject(this);
        new HeaderView(this)
                .setTitle(R.string.register_info_1)
                .setHome();

        // Must run before init(), since init() reads infos; the array needs at least 18 elements
        // because index 17 is read.
        init(savedInstanceState);
        init();
    }

    /**
     * A fresh start reads infos from the intent, while a recreation restores it from the bundle
     * written in onSaveInstanceState and ignores the intent.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            infos = getIntent().getStringArrayExtra("infos");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Builds the rows in display order, each with a value taken from infos and a label from a
     * string resource; the order of add calls is the order the adapter shows.
     */
    private void init() {
        submit.setText(com.baidu.navisdk.R.string.nsdk_string_od_suspending_alert);
        tag.setText(R.string.register_tag_2);

        items = new ArrayList<KeyValueModel>();

        // item 0
        KeyValueModel m0 = new KeyValueModel();
        m0.value = infos[6];
        m0.key(R.string.register_doctor_dept_1);
        items.add(m0);

        // item 1
        KeyValueModel m1 = new KeyValueModel();
        m1.value = infos[5];
        m1.key(R.string.register_doctor_name_1);
        items.add(m1);

        // item 2
        KeyValueModel m2 = new KeyValueModel();
        // The visit-time row joins two fields with one space, e.g. "Mon" and "AM" give "Mon AM".
        m2.value = infos[3] + " " + infos[4];
        m2.key(R.string.register_doctor_look_time);
        items.add(m2);

        // item 3
        KeyValueModel m3 = new KeyValueModel();
        m3.value = infos[12];
        m3.key(R.string.register_patient_name);
        items.add(m3);

        // item 4
        KeyValueModel m5 = new KeyValueModel();
        // The variable names m5 and m4 do not follow row order: the ID card row (infos[14]) is
        // added before the phone row (infos[13]).
        m5.value = infos[14];
        m5.key(R.string.register_patient_idcard);
        items.add(m5);

        // item 5
        KeyValueModel m4 = new KeyValueModel();
        m4.value = infos[13];
        m4.key(R.string.register_patient_phone);
        items.add(m4);

        // item 6
        float f = 0, f1 = 0;
        // The fee row sums two numeric fields, with an empty string counting as 0; e.g. "5" and ""
        // give 5.0, and "5" and "2.5" give 7.5. A non-empty value that is not a number throws
        // NumberFormatException.
        if (!"".equals(infos[9])) {
            f = Float.valueOf(infos[9]);
        }

        if (!"".equals(infos[10])) {
            f1 = Float.valueOf(infos[10]);
        }
        f += f1;
        KeyValueModel m6 = new KeyValueModel();
        // The sum is passed as a format argument, so the resource string's placeholder decides how
        // the number is printed.
        m6.value = getString(com.baidu.navisdk.R.string.nsdk_string_od_sdcard_status_invalid, f);
        m6.key(R.string.register_fee);
        items.add(m6);

        //item 7
        KeyValueModel m7 = new KeyValueModel();
        m7.value = infos[16];
        m7.key(R.string.register_address_1);
        items.add(m7);

        //item 8
        KeyValueModel m8 = new KeyValueModel();
        m8.value = infos[17];
        m8.key(R.string.register_order);
        items.add(m8);

        //item 9
        KeyValueModel m9 = new KeyValueModel();
        m9.value = getString(R.string.register_pay_status_2);
        m9.key(R.string.register_status);
        // This status row is the only one that sets type, to 1; every other row leaves it unset.
        m9.type = 1;
        items.add(m9);

        // The adapter receives the row list built above, once per onCreate.
        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
    }

    /**
     * Called from the submit button's listener set in the view injector.
     */
    @OnClick(R.id.submit) public void home() {
        ActivityUtils.startActivity(this, HomeActivity.class);
    }

    /**
     * The back key opens HomeActivity and returns true to consume the event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtils.startActivity(this, HomeActivity.class);
            return true;
        }
        return false;
    }
}
