/*
 * Hosts one order-history list fragment, chosen by the type extra. Type 0 shows the booking
 * history fragment and its title; any other value shows the registration history fragment. type is
 * read from the intent on a fresh launch and restored through Bundles after recreation.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class UserRegisterHistoryActivity extends BaseFragmentActivity {

	int type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		init(savedInstanceState);
		init();
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
            // Passing the field as the default means a missing extra yields 0, which is the
            // field's initial value.
            type = getIntent().getIntExtra("type", type);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	private void init() {
		// Runs on every creation, including after a restore, so each time a new fragment replaces
		// whatever the container held.
		switch (type) {
			case 0:
				new HeaderView(this).setTitle(R.string.user_register_record);
				replace(UserBookHistoryFragment.newInstance());
				break;
			default:
				new HeaderView(this).setTitle(R.string.user_register_record_1);
				replace(UserRegisterHistoryFragment.newInstance());
				break;
		}
	}

	private void replace(Fragment f) {
		// replace removes any fragment already in list_container, so only one list fragment is
		// shown at a time.
		getSupportFragmentManager().beginTransaction()
			.replace(R.id.list_container, f).commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
