/*
 * Shows vaccination notes as a list. onCreate sets the layout, injects the list view and titles
 * the header. init then fills the list through a DetailAdapter built from two string-array
 * resources, one of titles and one of contents.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class VaccineAboutActivity extends BaseActivity {

    @InjectView(R.id.list_view)
	ListView listview;

    private DetailAdapter adapter;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView(R.layout.layout_top_listview);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.vaccine_note_title);
        // init has to follow ButterKnife.inject, because it uses listview, which stays null until
        // injection.
        init();
    }

    private void init(){
        adapter = new DetailAdapter(this, ArrayResLoadUitls.loadDetail(this, R.array.vaccine_note_title, R.array.vaccine_note_content));
        listview.setAdapter(adapter);
    }
}
