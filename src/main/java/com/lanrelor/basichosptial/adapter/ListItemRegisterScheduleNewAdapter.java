/*
 * Shows doctor schedule rows from ListItemSchedulesNewModel using the
 * list_item_register_schedules_new layout. FactoryAdapter gets the layout id and builds one
 * ViewHolder for each inflated row through createFactory. The holder binds five text views, and
 * its init(item) fills them from the model. Unlike the other holders here, it extends
 * ViewHolderFactoryAdapter and overrides the one-argument init.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemSchedulesNewModel;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterScheduleNewAdapter extends FactoryAdapter<ListItemSchedulesNewModel> {
    public ListItemRegisterScheduleNewAdapter(Context context, List<ListItemSchedulesNewModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemSchedulesNewModel> createFactory(View view) {
        return new ViewHolder(view);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_register_schedules_new;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemSchedulesNewModel> {

        int COLOR_1;
        int COLOR_2;

        @InjectView(R.id.register_schedule_number)
        TextView number;
        @InjectView(R.id.register_schedule_doctor_name)
        TextView name;
        @InjectView(R.id.register_schedule_type)
        TextView type;
        @InjectView(R.id.register_current_number)
        TextView current_no;
        @InjectView(R.id.register_schedule_doctor_position)
        TextView position;


        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
            // Both colors are resolved once, when the holder is built, from the resources of the
            // inflated row.
            COLOR_1 = view.getResources().getColor(R.color.color_type_home_header);
            COLOR_2 = view.getResources().getColor(R.color.red);
        }

        @Override
        public void init(ListItemSchedulesNewModel item) {

            name.setText(item.doctor_name);
            position.setText(item.doctor_title);
            // current_no receives queue_count and number receives last_count; keep this pairing
            // when editing the layout or the model.
            current_no.setText(item.queue_count);
            type.setText(item.sxw);
            number.setText(item.last_count);
        }
    }
}
