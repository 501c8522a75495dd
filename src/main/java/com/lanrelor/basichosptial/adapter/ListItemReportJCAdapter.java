/*
 * Displays examination report entries as key/value rows in the list_item_key_value layout.
 * FactoryAdapter takes the layout id and gets a ViewHolder from createFactory for each inflated
 * row. init writes the model's exam_class into the key view and its exam_sub_class into the value
 * view.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJCAdapter extends FactoryAdapter<ListItemJCModel> {

    public ListItemReportJCAdapter(Context context, List<ListItemJCModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemJCModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemJCModel> {

        @InjectView(R.id.value)
        TextView value;
        @InjectView(R.id.key)
        TextView key;

        public ViewHolder(View view) {
            // Binds value and key before init can run, because init writes to both without a null
            // check.
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemJCModel item, int position, FactoryAdapter<ListItemJCModel> adapter) {

            key.setText(item.exam_class);
            value.setText(item.exam_sub_class);
        }
    }
}
