package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;

import com.lanrelor.cq.sanxia.patient.R;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.VaccineEvent;

/**
 * The vaccines whose name holds the extra "keyword". A tapped vaccine opens VaccineDetailActivity.
 */
public class VaccineSearchActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        String keyword = getIntent().getStringExtra("keyword");
        new HeaderView(this).setTitle(getString(R.string.vaccine_search_result_title, keyword));
        // A recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.list_container, VaccineSearchFragment.newInstance(keyword))
                    .commit();
        }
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

    @Subscribe
    public void onItemOnClick(VaccineEvent event) {
        Intent intent = new Intent(this, VaccineDetailActivity.class);
        // VaccineDetailActivity reads class_id with getLongExtra: event.id is a long.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
