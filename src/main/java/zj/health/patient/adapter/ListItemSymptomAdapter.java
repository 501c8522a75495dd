/*
 * Shows the chosen symptoms, one per row. The ViewHolder puts the symptom text in the row and
 * gives its delete button a click listener that posts the row's own ListItemPossibleSymptomModel
 * to the event bus. Nothing here removes the row, and removal is left to whoever receives that
 * post.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * The chosen symptoms. Each row shows a symptom and a delete button, which posts the row's model
 * on the bus for the screen to remove.
 */
public class ListItemSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {

    /**
     * The list is kept as given, so removing a model from it and notifying the adapter drops that
     * row.
     */
    public ListItemSymptomAdapter(Context context, List<ListItemPossibleSymptomModel> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_symptom;
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> {
        final TextView text;
        final View delete;

        ViewHolder(View view) {
            text = (TextView) view.findViewById(R.id.list_item_symptom_text);
            delete = view.findViewById(R.id.list_item_symptom_delete);
        }

        @Override
        public void init(final ListItemPossibleSymptomModel item) {
            text.setText(item.symptom);
            // The listener is replaced on every bind, so a recycled row's button posts the item it
            // now shows, not the one it was first built for.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model object itself is posted, with no event wrapped around it.
                    BusProvider.getInstance().post(item);
                }
            });
        }
    }
}
