/*
 * Shows one question of a questionnaire: its title, a "seq/count" position, a list of answers to
 * check, and back and forward buttons. newInstance packs the question and the total count into
 * arguments. onCreate unpacks them on first creation or restores them from saved state.
 * onViewCreated fills the views, whose fields are bound in onCreateView and cleared in
 * onDestroyView. The buttons do not change pages themselves: they post a PositionEvent with the
 * neighbouring seq on the shared bus, and the hosting screen decides what to show.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.adapter.ListItemCheckAdapter;
import zj.health.patient.event.PositionEvent;
import zj.health.patient.model.ListItemQuestion;

public class QuestionFragment extends BaseFragment {

    @InjectView(R.id.symptom_question_title)
    TextView title;

    @InjectView(R.id.symptom_question_current)
    TextView current;

    /**
     * Total number of questions. It is used both to label the position and to choose which button
     * setup applies.
     */
    int count;

    /**
     * The question shown. Its seq field is its 1-based place among count questions.
     */
    ListItemQuestion listItemQuestion;

    @InjectView(R.id.next)
    Button next;

    @InjectView(R.id.last)
    Button last;

    @InjectView(R.id.list_view)
    ListView listView;

    /**
     * Built once per fragment instance and reused when the view is recreated, so the same adapter,
     * and whatever state it holds, backs the list again.
     */
    private ListItemCheckAdapter adapter;

    /**
     * The keys "questions" and "count" must match those read back in onCreate.
     */
    public static QuestionFragment newInstance(ListItemQuestion listItemQuestion, int count) {
        QuestionFragment f = new QuestionFragment();
        Bundle args = new Bundle();
        args.putParcelable("questions", listItemQuestion);
        args.putInt("count", count);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With saved state, the arguments are ignored and the values come from the Bundle written
        // in onSaveInstanceState. With no arguments, count stays 0 and listItemQuestion stays
        // null.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                count = args.getInt("count");
                listItemQuestion = (ListItemQuestion) args.getParcelable("questions");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * Reads listItemQuestion.items, so it must run after onCreate has set the question.
     */
    private void adapter() {
        if(adapter==null){
            adapter=new ListItemCheckAdapter(getActivity(),listItemQuestion.items);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.baidu.navisdk.R.layout.nsdk_layout_rg_ui_layout, container, false);
        // Must come before any use of the bound view fields; a required id missing from the layout
        // throws here.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(listItemQuestion.title);
        // Picks one of four button setups. If count is 1, back is disabled and next gets the label
        // used on the last question. If seq is 1 of several, back is disabled. If seq equals
        // count, both buttons are enabled and next gets the last-question label. Otherwise both
        // are enabled with the plain labels. For example, count 5 and seq 5 takes the third
        // branch.
        if (count == 1) {
            last.setText(com.baidu.navisdk.R.string.nsdk_string_od_update_suspend_alert);
            last.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_common_loading);
            last.setEnabled(false);
            next.setText(com.baidu.navisdk.R.string.nsdk_string_od_del_common_data_notification);
        } else if (listItemQuestion.seq == 1) {
            last.setText(com.baidu.navisdk.R.string.nsdk_string_od_update_suspend_alert);
            last.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_common_loading);
            last.setEnabled(false);
            next.setText(com.baidu.navisdk.R.string.nsdk_string_od_update_complete_alert0);
        } else if (listItemQuestion.seq == count) {
            last.setText(com.baidu.navisdk.R.string.nsdk_string_od_update_complete_alert);
            next.setText(com.baidu.navisdk.R.string.nsdk_string_od_del_common_data_notification);
        } else {
            last.setText(com.baidu.navisdk.R.string.nsdk_string_od_update_complete_alert);
            next.setText(com.baidu.navisdk.R.string.nsdk_string_od_update_complete_alert0);
        }
        // For example, seq 3 with count 5 shows "3/5".
        current.setText(String.valueOf(listItemQuestion.seq + "/" + count));
        adapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hands the tapped row's position and view to the adapter so it can update that
                // row.
                adapter.update(position,view);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick(R.id.next)
    public void next() {
        // On the last question this posts count + 1, for example 6 of 5; the host treats a
        // position above count as the end of the questionnaire.
        BusProvider.getInstance().post(new PositionEvent(listItemQuestion.seq + 1, count));
    }

    @OnClick(R.id.last)
    public void last() {
        // Back is disabled when seq is 1 or count is 1, so a click there does not post position 0.
        BusProvider.getInstance().post(new PositionEvent(listItemQuestion.seq - 1, count));
    }
}
