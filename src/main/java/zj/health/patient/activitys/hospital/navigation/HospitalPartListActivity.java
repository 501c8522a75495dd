/*
 * Hosts a HospitalPartListFragment built from the id extra inside list_container, under the
 * hospital detail header. The activity is registered with the shared bus only between onResume and
 * onPause, and each register is matched by an unregister.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.BundleInjector;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class HospitalPartListActivity extends BaseFragmentActivity {

	private HeaderView headerView;
	@InjectExtra("id")
	String id;

	private HospitalPartListFragment f;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		BundleInjector.restoreInstanceState(this, savedInstanceState);
		headerView = new HeaderView(this);
		headerView.setTitle(R.string.hospital_detail_title_1);
		// Every onCreate, including one after recreation, builds a new fragment and replaces
		// whatever the container held.
		f = HospitalPartListFragment.newInstance(id);
		replace(f, false);
	}

	/**
	 * With isBack false, as onCreate passes it, the transaction is not added to the back stack, so
	 * Back leaves the activity instead of removing the fragment.
	 */
	private void replace(HospitalPartListFragment f, boolean isBack) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.list_container, f);
		if (isBack) {
			ft.addToBackStack(null);
		}
		ft.commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

}
