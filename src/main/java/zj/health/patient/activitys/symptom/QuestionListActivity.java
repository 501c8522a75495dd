/*
 * Runs a questionnaire for one symptom class. It loads the class's questions with
 * QuestionListTask, shows one QuestionFragment per question in a pager, and tracks which answers
 * are checked. Navigation and checks arrive as bus events while the activity is resumed. A
 * PositionEvent turns the page, or, past the last question, opens the result screen with the class
 * and the checked ids. A CheckEvent adds or removes an id. onLoadFinish receives the loaded list
 * and builds the pager from it.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.HackyViewPager;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewFragmentActivity;
import zj.health.patient.activitys.symptom.task.QuestionListTask;
import zj.health.patient.adapter.QuestionFragmentStateAdapter;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.event.PositionEvent;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.model.ListItemQuestion;

public class QuestionListActivity extends BaseLoadViewFragmentActivity<ArrayList<ListItemQuestion>> {


    HeaderView headerView;

    String class_name;

    long class_id;

    @InjectView(R.id.pager)
    HackyViewPager pager;

    /**
     * 1-based to match QuestionFragment's seq; it starts on the first question.
     */
    int current_position = 1;
    /**
     * Stays null until the first CheckEvent arrives.
     */
    ArrayList<Long> ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_viewpage);
        ButterKnife.inject(this);
        init(savedInstanceState);
        headerView=new HeaderView(this);
        headerView.setTitle(R.string.symptom_possible_disease_title);
        // Runs after init, so class_id is already set; the id is 0 if the Intent had none.
        new QuestionListTask(this,this).setParams(class_id).requestIndex();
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


    @Override
    protected int loadResId() {
        return R.id.viewpage_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.pager;
    }

    /**
     * Builds a fresh adapter for each load. With 8 questions and current_position 1, the header
     * reads the title followed by " 1/8".
     */
    @Override
    public void onLoadFinish(ArrayList<ListItemQuestion> questions) {
        final QuestionFragmentStateAdapter adapter = new QuestionFragmentStateAdapter(getSupportFragmentManager());
        adapter.setItems(questions);
        pager.setAdapter(adapter);
        headerView.setTitle(getString(R.string.symptom_possible_disease_title) + " "+current_position+"/" + questions.size());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause pair up, so events reach this
        // activity only while it is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * With count 5, a position of 3 selects pager index 2 and titles the header "3/5". A position
     * of 6 (next on question 5) starts PossibleListAcvity instead, passing class_id, class_name
     * and ids, which is null if nothing was ever checked. current_position is set to the event's
     * position in both cases.
     */
    @Subscribe
    public void next(PositionEvent event) {
        if (event != null) {
            current_position=event.position;
            if (event.count < event.position) {
                Intent intent = new Intent(this, PossibleListAcvity.class);
                intent.putExtra("item",new ListItemPossibleSymptomModel(class_id,class_name,ids));
                startActivity(intent);
            } else {
                pager.setCurrentItem(event.position - 1);
                headerView.setTitle(getString(R.string.symptom_possible_disease_title) + " "+current_position+ "/" + event.count);
            }
        }
    }

    @Subscribe
    public void check(CheckEvent event){
        // Created on the first event so the add and remove below always have a list.
        if(ids==null){
            ids=new ArrayList<Long>();
        }
        if(event!=null){
            if(event.isCheck){
                ids.add(event.id);
            }else{
                // The cast to Long selects remove(Object), which drops the first element equal to
                // the id rather than an element at an index.
                ids.remove((Long)event.id);
            }
        }
    }
}
