/*
 * Shows the detail of one vaccine entry. On first start it takes the id and name from the
 * launching intent; after recreation it restores them through Icepick. It then puts a
 * DetailFragment for that id into list_container and titles the header with the name.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class VaccineDetailActivity extends BaseFragmentActivity {
    /**
     * These keys match the literal strings VaccineListActivity uses when it starts this screen. A
     * missing id extra becomes 0 and a missing name becomes null.
     */
    private static final String CLASS_ID = "class_id";
    private static final String CLASS_NAME = "class_name";

	long id;
    String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
		initUI();
		// The title is set after init so that name is already filled from the intent or saved
		// state.
		new HeaderView(this).setTitle(name);
	}

    private void init(Bundle savedInstanceState){
        if(savedInstanceState == null){
            id = getIntent().getLongExtra(CLASS_ID, 0);
            name = getIntent().getStringExtra(CLASS_NAME);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }


    private void initUI(){
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, DetailFragment.newInstance(id, DetailFragment.TYPE_VACCINE))
                .commit();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
