/*
 * Binds vaccine models to rows of list_item_vaccine. The ViewHolder finds the name, age and date
 * views once per row. Each bind sets all three texts and hides age or date when that value is
 * empty, so a row shows only the parts its model has.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.uitls.ViewUtils;

/**
 * Vaccine rows: the name, when it is due and, for a schedule worked out from a birth date, the
 * day it falls due.
 */
public class ListItemVaccineAdapter extends FactoryAdapter<ListItemVaccineModel> {

    public ListItemVaccineAdapter(Context context, List<ListItemVaccineModel> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_vaccine;
    }

    @Override
    protected ViewHolderFactory<ListItemVaccineModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemVaccineModel> {
        final TextView name;
        final TextView age;
        final TextView date;

        ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.list_item_vaccine_name);
            age = (TextView) view.findViewById(R.id.list_item_vaccine_age);
            date = (TextView) view.findViewById(R.id.list_item_vaccine_date);
        }

        @Override
        public void init(ListItemVaccineModel item) {
            name.setText(item.name);
            age.setText(item.age);
            // Visibility is decided again on every bind because rows are reused, so a row that hid
            // its age for one vaccine must show it again for the next vaccine that has one.
            ViewUtils.setGone(age, TextUtils.isEmpty(item.age));
            date.setText(item.date);
            // TextUtils.isEmpty treats null and an empty string alike, so a model without a date
            // gets no date line.
            ViewUtils.setGone(date, TextUtils.isEmpty(item.date));
        }
    }
}
