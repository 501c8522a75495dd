/*
 * Hosts the possible-disease list fragment and passes it two id-list strings. On first start the
 * strings come from the launching intent's extras; after recreation Icepick restores them from the
 * saved bundle. init must therefore run before the fragment is built.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 可能疾病
 */
public class PossibleDiseaseListActivity extends BaseFragmentActivity {
    String symptom_id_list;
    String question_option_id_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        ButterKnife.inject(this);
        new HeaderView(this)
                .setTitle(R.string.symptom_possible_disease)
                .setBackClass(SymptomCheckActivity.class, true);
        init(savedInstanceState);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment the system restored into the container, so recreation
        // still leaves a single list built from the current ids.
        ft.replace(R.id.list_container, PossiableDiseaseFragment.newInstance(symptom_id_list, question_option_id_list));
        ft.commit();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            symptom_id_list = getIntent().getStringExtra("symptom_id_list");
            question_option_id_list = getIntent().getStringExtra("question_option_id_list");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores both id strings, so a recreated activity rebuilds the same fragment without the
        // intent.
        Bundles.saveInstanceState(this, outState);
    }
}
