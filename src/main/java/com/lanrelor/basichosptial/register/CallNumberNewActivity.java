/*
 * Hosts one call-number list screen. onCreate inflates the shared list-fragment layout, sets the
 * header title and puts a new CallNumListFragment in the list container. Instance state is saved
 * through Icepick's Bundles.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class CallNumberNewActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(R.string.register_note_submit_2);
        // Because this is a replace, the container ends up holding only this fragment. It also
        // runs when the activity is recreated, so the new instance takes the place of any fragment
        // the system restored.
        replace(CallNumListFragment.newInstance());
    }

    private void replace(Fragment f) {
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, f).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
