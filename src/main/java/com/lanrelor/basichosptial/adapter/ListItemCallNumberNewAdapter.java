/*
 * Shows queue rows from ListItemCallNumModel, writing the department name, doctor name and queue
 * number into list_item_call_number, with every row disabled.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemCallNumModel;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 叫号适配器
 */

public class ListItemCallNumberNewAdapter extends FactoryAdapter<ListItemCallNumModel> {
    public ListItemCallNumberNewAdapter(Context context, List<ListItemCallNumModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemCallNumModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        // This is the same layout ListItemCallNumberAdapter uses, and it must also contain
        // call_number_doctor, because this holder's injection throws without it.
        return R.layout.list_item_call_number;
    }

    @Override
    public boolean isEnabled(int position) {
        // false for every position means no row responds to clicks.
        return false;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCallNumModel> {

        @InjectView(R.id.call_number_text)
        TextView number;
        @InjectView(R.id.call_number_depart)
        TextView depart;
        @InjectView(R.id.call_number_doctor)
        TextView doctor;

        public ViewHolder(View layout) {
            ButterKnife.inject(this, layout);
        }

        @Override
        public void init(ListItemCallNumModel e) {
            depart.setText(e.dept_name);
            doctor.setText(e.doctor_name);
            // queue_no goes into the number view, while dept_name and doctor_name fill the depart
            // and doctor views above.
            number.setText(e.queue_no);
        }
    }
}
