/*
 * Lists hospital branches for the type held in the arguments. onCreate reads the type, and
 * createLoader passes it to ListHospitalPartTask. The nested HospitalPartAdapter shows each row's
 * hospital_name. A tap takes the row's model from the list view and posts it on the shared bus, so
 * this fragment never refers to the screen that reacts.
 */
package com.lanrelor.basichosptial.register;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.ListItemHospitalPartModel;
import com.lanrelor.basichosptial.register.task.ListHospitalPartTask;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Lists the hospital's branches (院区) for one use, given by type: "2" registration, "1" navigation,
 * "0" department introduction. Choosing one posts the ListItemHospitalPartModel on the bus and
 * leaves navigation to the subscriber (HospitalPartListActivity).
 */
public class HospitalPartListFragment extends ItemListFragment<List<ListItemHospitalPartModel>, ListItemHospitalPartModel> {

    /**
     * Null until onCreate reads it, and left null when no arguments were set; it is passed to the
     * task unchanged.
     */
    String type;

    /**
     * The type travels in the arguments, which the framework hands back when it recreates the
     * fragment.
     */
    public static HospitalPartListFragment newInstance(String type) {
        HospitalPartListFragment f = new HospitalPartListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        f.setArguments(args);
        return f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
        }
    }

    @Override protected List<ListItemHospitalPartModel> createListData() {
        return new ArrayList<ListItemHospitalPartModel>();
    }

    @Override protected ListPagerRequestListener createLoader() {
        return new ListHospitalPartTask(getActivity(), this).setParams(type);
    }

    @Override public int getLoadingText() {
        return 0;
    }

    @Override protected FactoryAdapter<ListItemHospitalPartModel> createAdapter(List<ListItemHospitalPartModel> items) {
        return new HospitalPartAdapter(getActivity(), items);
    }

    /**
     * The base handling runs first; the model is posted only while isUsable returns true, and at
     * any other time the tap posts nothing.
     */
    @Override public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // Reading the item through the list view keeps the position in step with any header
            // rows the list view counts.
            ListItemHospitalPartModel model = (ListItemHospitalPartModel) l.getItemAtPosition(position);
            // Any subscriber registered for ListItemHospitalPartModel receives it; when none is
            // registered, nothing reacts to the tap.
            BusProvider.getInstance().post(model);
        }
    }

    /**
     * One branch name per row, in the shared single-key row.
     */
    static class HospitalPartAdapter extends FactoryAdapter<ListItemHospitalPartModel> {

        HospitalPartAdapter(Context context, List<ListItemHospitalPartModel> items) {
            super(context, items);
        }

        @Override protected int getLayoutResourceId() {
            return R.layout.list_item_singel_key;
        }

        @Override protected ViewHolderFactory<ListItemHospitalPartModel> createFactory(View view) {
            return new ViewHolder(view);
        }

        /**
         * Finds the text view once, when the holder is built, and sets the branch name each time
         * init is called.
         */
        static class ViewHolder extends ViewHolderFactoryAdapter<ListItemHospitalPartModel> {
            final TextView key;

            ViewHolder(View view) {
                key = (TextView) view.findViewById(R.id.list_item_single_key_text);
            }

            @Override public void init(ListItemHospitalPartModel item) {
                key.setText(item.hospital_name);
            }
        }
    }
}
