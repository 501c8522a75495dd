/*
 * Doctor search screen for one hospital. It reads hospital_id and the keyword from the intent or
 * from saved state, shows a DoctorSearchFragment for them, and puts the keyword back into the
 * search box. A later search updates that same fragment and its loader instead of starting a new
 * screen.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;

public class DoctorSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener{

    long hospital_id;
    private CustomSearchView searchView;
    private static final String KEYWORD = "keyword";
    private DoctorSearchFragment fragment;
    String keywrod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        // init must run before initUI, because initUI builds the fragment from hospital_id and
        // keywrod.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(com.baidu.navisdk.R.string.nsdk_string_dl_update_all);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(false).setText(keywrod).setEmpty(R.string.doctor_search_tip).setHint(R.string.doctor_search_tip).setOnSearchListener(this);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            keywrod = getIntent().getStringExtra(KEYWORD);
            hospital_id = getIntent().getLongExtra("hospital_id", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

    }
    private void initUI() {
        fragment = DoctorSearchFragment.newInstance(hospital_id, keywrod);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }


    @Override
    public void search(String keyword) {
        // Skips the reload when the keyword is unchanged. With keywrod "heart", searching "heart"
        // again does nothing, while searching "eye" reloads.
        if (fragment != null && !keywrod.equals(keyword)) {
            keywrod = keyword;
            fragment.setKeyword(keyword);
            ((DoctorSearchListTask) fragment.getLoader()).setParams(hospital_id, keyword);
            fragment.forceRefresh();
        }
    }

    @Override
    public boolean verify(String keyword) {
        // Every keyword passes, including an empty one.
        return true;
    }
}
