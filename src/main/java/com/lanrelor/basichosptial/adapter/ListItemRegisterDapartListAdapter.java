package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Department (or branch) names, one per row. Its Filter, fed by the search box, keeps the rows
 * whose dept_name contains the typed text, ignoring case; empty text shows them all again.
 */
public class ListItemRegisterDapartListAdapter extends FactoryAdapter<ListItemRegisterDepartModel> implements Filterable {

    /**
     * The list the screen fills. Filtering reads it and never changes it, so rows loaded later
     * are found by the next filtering.
     */
    private final List<ListItemRegisterDepartModel> mOriginalValues;
    private DepartFilter mFilter;

    public ListItemRegisterDapartListAdapter(Context context, List<ListItemRegisterDepartModel> datas) {
        super(context, datas);
        mOriginalValues = datas;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterDepartModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new DepartFilter();
        }
        return mFilter;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemRegisterDepartModel> {
        final TextView key;

        ViewHolder(View view) {
            key = (TextView) view.findViewById(R.id.list_item_single_key_text);
        }

        @Override
        public void init(ListItemRegisterDepartModel item) {
            key.setText(item.dept_name);
        }
    }

    private class DepartFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            ArrayList<ListItemRegisterDepartModel> values;
            synchronized (mOriginalValues) {
                values = new ArrayList<ListItemRegisterDepartModel>(mOriginalValues);
            }
            if (constraint == null || constraint.toString().trim().length() == 0) {
                results.values = null;
                results.count = values.size();
                return results;
            }
            String text = constraint.toString().trim().toLowerCase(Locale.getDefault());
            ArrayList<ListItemRegisterDepartModel> newValues = new ArrayList<ListItemRegisterDepartModel>();
            for (ListItemRegisterDepartModel value : values) {
                if (value.dept_name != null && value.dept_name.toLowerCase(Locale.getDefault()).contains(text)) {
                    newValues.add(value);
                }
            }
            results.values = newValues;
            results.count = newValues.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // No text: back to the screen's own list, which may have grown since.
            items = results.values == null ? mOriginalValues : (List<ListItemRegisterDepartModel>) results.values;
            notifyDataSetChanged();
        }
    }
}
