/*
 * Lists ListItemJYModel records in the list_item_jy layout, one row each. FactoryAdapter inflates
 * the layout and gets a ViewHolder from createFactory. init puts the model's notes_for_spcm in the
 * key view, its specimen in the specimen view and its requested_date_time in the time view.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJYAdapter extends FactoryAdapter<ListItemJYModel> {

    public ListItemReportJYAdapter(Context context, List<ListItemJYModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemJYModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_jy;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemJYModel> {

        @InjectView(R.id.list_jy_time)
        TextView time;
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.list_jy_specimen)
        TextView specimen;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemJYModel item, int position, FactoryAdapter<ListItemJYModel> adapter) {

            // The key view carries the specimen notes, not a label; its id is shared with the
            // key/value layout.
            key.setText(item.notes_for_spcm);
            specimen.setText(item.specimen);
            time.setText(item.requested_date_time);
        }
    }
}
