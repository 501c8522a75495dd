/*
 * Lists places near a hospital, showing name, address and a formatted distance in each row. The
 * adapter reads a format string once from resources and hands it to every ViewHolder it creates.
 * Each holder then formats the item's distance with it in init.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.navisdk.R;

import java.util.List;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

public class ListItemHospitalPeriheryAdapter extends FactoryAdapter<ListItemHospitalPeriheryModel>{

    /**
     * Read once in the constructor and shared by every holder this adapter creates.
     */
    private final String distanceText;

    public ListItemHospitalPeriheryAdapter(Context context, List<ListItemHospitalPeriheryModel> datas) {
        super(context, datas);
        // The unqualified R here is the imported navisdk R, so this string comes from that
        // library's resources. The layout and view ids below name the app's R in full.
        distanceText = context.getString(R.string.nsdk_string_od_waiting_delete_data);
    }

    @Override
    protected int getLayoutResourceId() {
        return com.lanrelor.cq.sanxia.patient.R.layout.list_item_hospital_perihery;
    }

    @Override
    protected ViewHolderFactory<ListItemHospitalPeriheryModel> createFactory(View view) {
        return new ViewHolder(view, distanceText);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemHospitalPeriheryModel>{
        @InjectView(com.lanrelor.cq.sanxia.patient.R.id.hospital_perihery_address) TextView address;
        @InjectView(com.lanrelor.cq.sanxia.patient.R.id.hospital_perihery_name)TextView name;
        @InjectView(com.lanrelor.cq.sanxia.patient.R.id.hospital_perihery_distance)TextView distance;

        /**
         * The format pattern used for the distance line.
         */
        private String text;

        public ViewHolder(View view, String distanceText) {
            ButterKnife.inject(this, view);
            text = distanceText;
        }

        @Override
        public void init(ListItemHospitalPeriheryModel e) {
            name.setText(e.name);
            // The pattern gets e.distance as its only argument, so its specifiers must match the
            // type of distance or String.format throws. A pattern with no specifier simply ignores
            // the distance.
            distance.setText(String.format(text,e.distance));
            address.setText(e.address);

        }

    }
}
