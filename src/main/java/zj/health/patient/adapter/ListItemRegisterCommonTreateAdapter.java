/*
 * Lists entries with a name, a phone number and two card numbers, using one row layout for all of
 * them. createFactory gives each row view a ViewHolder whose init writes the model's fields into
 * its four text views. Both card numbers are placed into formatted string resources, not shown as
 * bare values.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemCommonTreateModel;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;


public class ListItemRegisterCommonTreateAdapter extends
        FactoryAdapter<ListItemCommonTreateModel> {

    public ListItemRegisterCommonTreateAdapter(Context context,
            List<ListItemCommonTreateModel> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_common_treate;
    }

    @Override
    protected ViewHolderFactory<ListItemCommonTreateModel> createFactory(
            View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements
            ViewHolderFactory<ListItemCommonTreateModel> {

        @InjectView(R.id.value_2)
        TextView treate;
        @InjectView(R.id.key)
        TextView name;
        @InjectView(R.id.value)
        TextView value;

        @InjectView(R.id.value_1)
        TextView id;

        /**
         * Kept so init can reach Resources to format the card strings; it is assigned after
         * injection, and init reads it only later.
         */
        View view;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
            this.view = view;
        }

        /**
         * name and value take the model's text directly. The two card numbers are each passed as
         * the format argument of getString, so each number appears inside its own string resource
         * instead of replacing it.
         */
        public void init(ListItemCommonTreateModel e, int position,
                FactoryAdapter<ListItemCommonTreateModel> adapter) {
            name.setText(e.name);
            value.setText(e.phone);
            id.setText(view.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_alert_back_no_useable_data, e.card_id));
            treate.setText(view.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_alert_useable_finish_restart, e.treate_card));

        }
    }

}
