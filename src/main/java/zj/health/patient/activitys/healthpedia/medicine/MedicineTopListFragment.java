/*
 * Lists the entries of one medicine class page by page. The class id goes from newInstance through
 * the arguments to onCreate, then into the MedicineTopSecondListTask built by createLoader. An
 * entry is either a medicine (leaf) or a subclass. A tapped medicine opens its detail, and a
 * tapped subclass opens another HealthCategoryActivity listing that subclass, so the class tree is
 * walked one screen per level. MedicineAdapter draws each entry as one text row.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineTopSecondListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The entries of one medicine class: class 0 gives the top classes. A tapped class opens its own
 * entries, a tapped medicine its detail.
 */
public class MedicineTopListFragment extends PagedItemFragment<ListItemMedicineModel> {

    /**
     * 0 lists the top classes; set from the arguments in onCreate and passed to the task by
     * createLoader.
     */
    long class_id;

    public static MedicineTopListFragment newInstance(long class_id) {
        MedicineTopListFragment f = new MedicineTopListFragment();
        Bundle args = new Bundle();
        args.putLong("class_id", class_id);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments class_id stays 0, which lists the top classes.
        if (getArguments() != null) {
            class_id = getArguments().getLong("class_id");
        }
    }

    @Override
    protected List<ListItemMedicineModel> createListData() {
        return new ArrayList<ListItemMedicineModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // setParams returns the task itself, so the class id is already set on the loader the base
        // class gets.
        return new MedicineTopSecondListTask(getActivity(), this).setParams(class_id);
    }

    @Override
    protected FactoryAdapter<ListItemMedicineModel> createAdapter(List<ListItemMedicineModel> items) {
        return new MedicineAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (!isUsable()) return;
        ListItemMedicineModel model = (ListItemMedicineModel) l.getItemAtPosition(position);
        // Example: tapping a subclass with id 12 calls openList(TYPE_MEDICINE, 12, name). The new
        // HealthCategoryActivity finds no id extra and builds
        // MedicineTopListFragment.newInstance(12) through its default case. A leaf instead carries
        // an id extra, so that screen builds a DetailFragment of TYPE_MEDICINE.
        if (model.leaf) {
            HealthCategoryActivity.openDetail(getActivity(), model.id, DetailFragment.TYPE_MEDICINE, model.name);
        } else {
            HealthCategoryActivity.openList(getActivity(), DetailFragment.TYPE_MEDICINE, model.id, model.name);
        }
    }

    /**
     * Rows of one text, the entry's name.
     */
    static class MedicineAdapter extends FactoryAdapter<ListItemMedicineModel> {

        MedicineAdapter(Context context, List<ListItemMedicineModel> items) {
            super(context, items);
        }

        @Override
        protected int getLayoutResourceId() {
            return R.layout.list_item_singel_key;
        }

        @Override
        protected ViewHolderFactory<ListItemMedicineModel> createFactory(View view) {
            // The text view is looked up once, when the holder is created, and captured by it, so
            // init only has to set the text.
            final TextView key = (TextView) view.findViewById(R.id.list_item_single_key_text);
            return new ViewHolderFactoryAdapter<ListItemMedicineModel>() {
                @Override
                public void init(ListItemMedicineModel item) {
                    key.setText(item.getKey());
                }
            };
        }
    }
}
