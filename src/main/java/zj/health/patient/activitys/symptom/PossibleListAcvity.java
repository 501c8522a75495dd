/*
 * Shows the symptoms picked so far with the newly passed symptom appended, and lets the user
 * remove entries, go back to add more, or submit. Removals arrive as events on the bus while the
 * activity is resumed. Submit flattens the symptoms and their option ids into two JSON array
 * strings and opens PossibleDiseaseListActivity with them. Add hands the list back to the app
 * context and returns to SymptomCheckActivity.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.ArrayList;

import org.json.JSONArray;

import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListItemSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.uitls.ViewUtils;

public class PossibleListAcvity extends BaseActivity {
    @InjectView(R.id.submit)
    Button submit;
    private HeaderView headerView;
    @InjectView(R.id.emptyview)
    TextView empty;
    @InjectView(R.id.list_view)
    ListView listview;
    private AppContext appContext;
    private ListItemSymptomAdapter adapter;

    /**
     * The adapter shares this list, so edits show after notifyDataSetChanged; Icepick saves and
     * restores it across recreation.
     */
    ArrayList<ListItemPossibleSymptomModel> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        ViewUtils.setGone(findViewById(R.id.list_bottom_view), false);
        ViewUtils.setGone(findViewById(R.id.list_empty_view), false);
        ButterKnife.inject(this);
        appContext = AppContext.appContext();
        headerView = new HeaderView(this)
                .setRightBackgroud(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_voice);
        headerView.setTitle(R.string.symptom_possible_title);
        // init must come first because initUI hands datas to the adapter.
        init(savedInstanceState);
        initUI();
    }


    private void initUI() {
        submit.setText(R.string.symptom_possible_watch);
        empty.setText(R.string.symptom_possible_empty_tip);
        adapter = new ListItemSymptomAdapter(this, datas);
        listview.setEmptyView(empty);
        listview.setAdapter(adapter);
        check();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            if (datas == null) {
                datas = new ArrayList<ListItemPossibleSymptomModel>();
            }
            // Starts from the symptoms held in the app context, then appends the one passed in the
            // "item" extra.
            datas.addAll(appContext.getSymptomList());
            ListItemPossibleSymptomModel item = getIntent().getParcelableExtra("item");
            datas.add(item);

        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

    }

    private void check() {
        // An empty list disables the button, so an empty selection cannot be submitted from it.
        if (adapter.isEmpty()) {
            submit.setEnabled(false);
        } else {
            submit.setEnabled(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @OnClick(R.id.header_right_small)
    public void add() {
        appContext.cleanSymptom();
        // The app context's list is replaced with the current one, including the appended item.
        // CLEAR_TOP with SINGLE_TOP brings an existing SymptomCheckActivity forward instead of
        // stacking a new one.
        appContext.addSymptom(datas);
        Intent intent = new Intent(this, SymptomCheckActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so delete events posted while paused are
        // not delivered here.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void delete(ListItemPossibleSymptomModel e) {
        // remove matches by equals; if no entry matches, the list stays the same. check then
        // updates the submit button for the new size.
        datas.remove(e);
        adapter.notifyDataSetChanged();
        check();
    }

    @OnClick(R.id.submit)
    public void submit() {
        appContext.cleanSymptom();
        JSONArray symptom_id_list = new JSONArray();
        JSONArray question_option_id_list = new JSONArray();
        // Two symptoms with ids 5 and 7, where only 5 has option ids [11, 12], give
        // symptom_id_list [5,7] and question_option_id_list [11,12]. A null or empty ids list adds
        // nothing.
        for (int i = 0, size = datas.size(); i < size; i++) {
            ListItemPossibleSymptomModel model = datas.get(i);
            symptom_id_list.put(model.id);
            if (model.ids != null && !model.ids.isEmpty()) {
                for (int j = 0, lenght = model.ids.size(); j < lenght; j++) {
                    question_option_id_list.put(model.ids.get(j));
                }
            }

        }
        Intent intent = new Intent(PossibleListAcvity.this, PossibleDiseaseListActivity.class);
        // Sent as JSON text, which PossibleDiseaseListActivity reads back as plain string extras.
        intent.putExtra("symptom_id_list", symptom_id_list.toString());
        intent.putExtra("question_option_id_list", question_option_id_list.toString());
        startActivity(intent);
    }
}
