/*
 * Shows register history records as rows of the list_item_register_book layout, one row per
 * ListItemRegisterHistoryModel. FactoryAdapter inflates that layout through getLayoutResourceId
 * and asks createFactory for a ViewHolder. The holder's init then copies the model's department
 * name, doctor name and clinic date into its text views.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterHistoryModel;
import com.lanrelor.cq.sanxia.patient.R;
import zj.health.patient.uitls.ViewUtils;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterHistoryAdapter extends FactoryAdapter<ListItemRegisterHistoryModel> {
    public ListItemRegisterHistoryAdapter(Context context, List<ListItemRegisterHistoryModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterHistoryModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_register_book;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemRegisterHistoryModel> {

        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.dept)
        TextView dept;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.status)
        TextView status;

        public ViewHolder(View view) {
            // Binds the four annotated fields first, because the setGone call below needs status
            // to be non-null.
            ButterKnife.inject(this, view);
            // The status view is in the layout but is hidden for every history row, and init never
            // sets its text.
            ViewUtils.setGone(status, true);
        }

        @Override
        public void init(ListItemRegisterHistoryModel item, int position, FactoryAdapter<ListItemRegisterHistoryModel> adapter) {

            dept.setText(item.dept_name);
            name.setText(item.doct_name);
            date.setText(item.clinic_date);
        }
    }
}
