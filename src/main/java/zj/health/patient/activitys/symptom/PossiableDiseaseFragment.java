/*
 * Lists, page by page, the diseases that a PossiableDiseaseListTask returns for two id lists
 * carried in the fragment arguments, and opens a disease's detail on tap. newInstance stores the
 * lists, onCreate reads them back and createLoader passes them to the task, so the arguments are
 * the only path the ids take from the caller to the request. A tap goes to
 * HealthCategoryActivity.openDetail with the disease type.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.symptom.task.PossiableDiseaseListTask;
import zj.health.patient.adapter.DiseaseListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The diseases the chosen symptoms and answers may point to, for the saved sex and age. A tapped
 * disease opens its detail in the health encyclopedia.
 */
public class PossiableDiseaseFragment extends PagedItemFragment<ListItemDiseaseModel> {

    /**
     * Both lists stay null when the fragment has no arguments, and are then passed to the task as
     * null.
     */
    String symptom_id_list;
    String question_option_id_list;

    /**
     * Both lists are JSON arrays of ids as text, e.g. "[3,17]".
     */
    public static PossiableDiseaseFragment newInstance(String symptom_id_list, String question_option_id_list) {
        PossiableDiseaseFragment f = new PossiableDiseaseFragment();
        Bundle args = new Bundle();
        args.putString("symptom_id_list", symptom_id_list);
        args.putString("question_option_id_list", question_option_id_list);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both lists keep their null default instead of throwing.
        if (getArguments() != null) {
            symptom_id_list = getArguments().getString("symptom_id_list");
            question_option_id_list = getArguments().getString("question_option_id_list");
        }
    }

    @Override
    protected List<ListItemDiseaseModel> createListData() {
        return new ArrayList<ListItemDiseaseModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The task gets the text unchanged, and nothing here parses or checks it.
        return new PossiableDiseaseListTask(getActivity(), this).setParams(symptom_id_list, question_option_id_list);
    }

    @Override
    protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items) {
        return new DiseaseListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Taps are dropped while isUsable is false.
        if (!isUsable()) return;
        ListItemDiseaseModel model = (ListItemDiseaseModel) l.getItemAtPosition(position);
        // The disease's id and name are passed on, with DetailFragment.TYPE_DISEASE telling
        // openDetail what kind of entry the id names.
        HealthCategoryActivity.openDetail(getActivity(), model.id, DetailFragment.TYPE_DISEASE, model.name);
    }
}
