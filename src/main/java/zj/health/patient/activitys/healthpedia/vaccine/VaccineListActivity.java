/*
 * Hosts the vaccine result list and turns list taps into detail screens. onCreate takes year,
 * month, day and scope from the intent or from saved state, builds a VaccineFragment with them and
 * puts it in list_container. While resumed, the activity listens on the bus for VaccineEvent and
 * opens VaccineDetailActivity for the tapped entry.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.VaccineEvent;

public class VaccineListActivity extends BaseFragmentActivity {
    private HeaderView headerView;
    long year;
    long month;
    long day;
    long scope;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
		headerView = new HeaderView(this);
		headerView.setTitle(R.string.vaccine_search_title);
        // A new fragment is made on every onCreate, including after recreation, and replaces
        // whatever the container held.
        Fragment newFragment = VaccineFragment.newInstance(scope, year, month, day);
        replace(newFragment, false);
	}

    private void init(Bundle savedInstanceState){
        if(savedInstanceState == null){
            Intent args = getIntent();
            if(args != null){
                scope = args.getLongExtra("scope", 0);
                year = args.getLongExtra("year", 0);
                month = args.getLongExtra("month", 0);
                day = args.getLongExtra("day", 0);
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void replace(Fragment f, boolean isBack){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        // The only call here passes false, so the list fragment is not added to the back stack.
        if(isBack) ft.addToBackStack(null);
        ft.commit();
    }

    @Override protected void onResume() {
        super.onResume();
        // Register in onResume and unregister in onPause go together, so this screen does not
        // handle events posted while it is in the background.
        BusProvider.getInstance().register(this);
    }

    @Override protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(VaccineEvent event) {
        Intent intent = new Intent(this, VaccineDetailActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
