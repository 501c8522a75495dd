/*
 * Lists doctor schedules grouped under sticky headers, combining FactoryAdapter's row handling
 * with StickyListHeadersAdapter. Rows use list_item_register_schedules and a ViewHolder that shows
 * doctor, department, title and the count of queue entries. Headers use list_item_sticky_header
 * and a HeaderViewHolder that shows the order date and weekday. Rows with no queue entries are
 * disabled.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterScheduleAdapter extends FactoryAdapter<ListItemSchedulesModel> implements StickyListHeadersAdapter {
    public ListItemRegisterScheduleAdapter(Context context, List<ListItemSchedulesModel> datas) {
        super(context, datas);
    }


    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;

        // Inflates a header only when there is no view to recycle, and stores the holder as the
        // view's tag so a recycled header skips the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        holder.init(getItem(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Consecutive positions that return equal ids share one header. getHeaderView builds its
        // text from the item at the position it is given.
        return getItem(position).id;
    }

    @Override
    protected ViewHolderFactory<ListItemSchedulesModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_register_schedules;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemSchedulesModel> {

        @InjectView(R.id.register_schedule_doctor_name)
        TextView name;
        @InjectView(R.id.register_schedule_dept)
        TextView dept;
        @InjectView(R.id.register_schedule_type)
        TextView type;
        @InjectView(R.id.register_schedule_number)
        TextView number;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemSchedulesModel item, int position, FactoryAdapter<ListItemSchedulesModel> adapter) {

            name.setText(item.doctor_name);
            dept.setText(item.dept_name);
            type.setText(item.doctor_title);
            // Shows how many queue entries there are, not what they contain; an empty list shows
            // 0.
            number.setText(String.valueOf(item.queues.size()));
        }

    }

    static class HeaderViewHolder {
        @InjectView(R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void init(ListItemSchedulesModel item) {
            text.setText(item.order_date + "  " + item.showWeek);
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // A row is clickable only when it has at least one queue entry, which requires queues to
        // be non-null for every item.
        return getItem(position).queues.size() > 0;
    }
}
