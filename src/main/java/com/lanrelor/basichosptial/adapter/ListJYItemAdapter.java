/*
 * Shows the items of one report as rows in list_item_jy_item. Each row has a name, result,
 * reference, units, a status icon, and a background chosen by row position. FactoryAdapter passes
 * the inflated row to createFactory. init receives the item, its position and the adapter, and
 * uses adapter.getCount() to tell the first, last and only rows apart.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.adapter.FactoryAdapter;

public class ListJYItemAdapter extends FactoryAdapter<JYItemModel> {

    public ListJYItemAdapter(Context context, List<JYItemModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<JYItemModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_jy_item;
    }

    static class ViewHolder implements ViewHolderFactory<JYItemModel> {

        @InjectView(R.id.report_jy_item_name)
        TextView name;
        @InjectView(R.id.report_jy_item_result)
        TextView result;
        @InjectView(R.id.report_jy_item_reference)
        TextView reference;
        @InjectView(R.id.report_jy_item_units)
        TextView units;
        @InjectView(R.id.report_jy_item_status)
        ImageView status;
        @InjectView(R.id.list_item_jy_layout)
        View frame;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);

        }

        @Override
        public void init(JYItemModel item, int position, FactoryAdapter<JYItemModel> adapter) {

            name.setText(item.report_item_name);
            result.setText(item.result);
            // The model values are passed as format arguments to the report_reference and
            // report_units string resources rather than shown on their own.
            reference.setText(AppContext.appContext().getString(R.string.report_reference, item.reference));
            units.setText(AppContext.appContext().getString(R.string.report_units, item.units));

            // Comparing from the literal side keeps a null abnormal_indicator from throwing. Any
            // value other than the two literals clears the icon, which a recycled row would
            // otherwise keep.
            if ("高".equals(item.abnormal_indicator)) {
                status.setImageResource(R.drawable.ico_report_height);
            } else if ("低".equals(item.abnormal_indicator)) {
                status.setImageResource(R.drawable.ico_report_lower);
            }else{
                status.setImageDrawable(null);
            }

            // Example with three rows: position 0 gets the first-row background, position 2 the
            // last-row one, and position 1 the middle one, which is the same drawable as the first
            // row.
            if (position == 0) {
                // a single row gets its own background
                if (adapter.getCount() == 1) {
                    frame.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_btn_zoom_in_disabled_night);
                } else {
                    frame.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector_night);
                }
            } else if ((adapter.getCount() - 1) == position) {
                frame.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_pressed_night);
            } else {
                frame.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector_night);
            }
            // Padding is reset to zero after the background change, because setting a drawable
            // background can apply that drawable's own padding to the view.
            frame.setPadding(0, 0, 0, 0);
        }
    }
}
