/*
 * Lists the doctors of one department. The department id and name arrive as class_id and
 * class_name, or come back from saved state. They set the header title and the DoctorListFragment
 * the screen shows. While resumed, the screen listens on the shared bus for DoctorEvent and opens
 * DoctorDetailActivity for the tapped doctor.
 */
package zj.health.patient.activitys.hospital.doctor;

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
import zj.health.patient.event.DoctorEvent;

public class DoctorListActivity extends BaseFragmentActivity {

    long class_id;
    String class_name;
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(class_name);
        Fragment newFragment = DoctorListFragment.newInstance(1, class_id);
        // This transaction is not added to the back stack, so Back leaves the activity instead of
        // popping the fragment.
        replace(newFragment, false);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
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
     * Swaps the fragment in list_container. When isBack is true, the transaction is also recorded
     * so Back undoes it.
     */
    private void replace(Fragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so events reach only a resumed instance.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DoctorEvent event) {
        Intent intent = new Intent(DoctorListActivity.this, DoctorDetailActivity.class);
        // The doctor's id and name reuse the class_id and class_name keys that
        // DoctorDetailActivity.init reads.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
