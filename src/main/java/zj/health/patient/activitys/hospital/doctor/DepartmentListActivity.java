/*
 * Screen that lists one hospital's departments and lets the user search that hospital's doctors.
 * onCreate restores state, builds the header and search box, then shows a DepartClassFragment for
 * the hospital id. Department taps arrive as DepartEvent posts on the shared bus, which are
 * received only between onResume and onPause, and open DoctorListActivity. A search opens
 * DoctorSearchActivity with the same hospital id.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.squareup.otto.Subscribe;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.BundleInjector;
import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

public class DepartmentListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;
    /**
     * Hospital id from the launching intent. Because it is optional, it stays 0 when the extra is
     * missing.
     */
    @InjectExtra("hosptial_ksys_id")
    @Optional
    long hosptial_ksys_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BundleInjector.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        new HeaderView(this).setTitle(com.baidu.navisdk.R.string.nsdk_string_dl_title_downloaded);
        searchView = new CustomSearchView(this);
        searchView.setEmpty(R.string.doctor_search_tip).setOnSearchListener(this).setHint(R.string.doctor_search_tip);
        // initUI reads hosptial_ksys_id, so it must run after the restore above.
        initUI();
    }

    private void initUI() {
        DepartClassFragment fragment = DepartClassFragment.newInstance(3, hosptial_ksys_id);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    public void search(String keyword) {
        Intent intent = new Intent(DepartmentListActivity.this, DoctorSearchActivity.class);
        // The key "hospital_id" matches the key DoctorSearchActivity.init reads.
        intent.putExtra("hospital_id", hosptial_ksys_id);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    @Override
    public boolean verify(String keyword) {
        // Returns true for every keyword, including empty ones.
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registering only while resumed means DepartEvent posts sent while this screen is paused
        // are not delivered here.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DepartEvent event) {
        Intent intent = new Intent(DepartmentListActivity.this, DoctorListActivity.class);
        // The department id and name travel under the class_id and class_name keys that
        // DoctorListActivity.init reads.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
