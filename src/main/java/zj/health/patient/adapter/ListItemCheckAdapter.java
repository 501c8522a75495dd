/*
 * Backs a list of question items where each row shows the item's content and a checkable font
 * view. The adapter inflates list_item_check, and each ViewHolder binds its views through
 * ButterKnife and then shows one item's state. update flips an item's flag, posts the change on
 * the shared bus and redraws the row the caller passes in.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.fonts.CheckableFontTextView;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemQuestionItem;

public class ListItemCheckAdapter extends FactoryAdapter<ListItemQuestionItem> {

    public ListItemCheckAdapter(Context context, List<ListItemQuestionItem> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_check;
    }

    @Override
    protected ViewHolderFactory<ListItemQuestionItem> createFactory(View view) {
        return new ViewHolder(view);
    }

    /**
     * Binds to rows inflated from list_item_check; both views must be present or injection throws
     * IllegalStateException.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemQuestionItem> {

        @InjectView(R.id.list_item_check_text) TextView text;
        @InjectView(R.id.list_item_check)CheckableFontTextView check;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemQuestionItem e) {
            text.setText(e.content);

            // The enabled state is the inverse of isCheck: isCheck true gives setEnabled(false),
            // and false gives setEnabled(true).
            if(e.isCheck){
                check.setEnabled(false);
            }else {
                check.setEnabled(true);
            }

        }
    }

    // Toggles the item's check state, announces it on the bus and refreshes the row.
    public void update(int position, View convertView){
        ListItemQuestionItem item = getItem(position);
        item.isCheck = !item.isCheck;
        // The event carries the value after the flip, so if the item was unchecked, listeners
        // receive true.
        BusProvider.getInstance().post(new CheckEvent(item.id, item.isCheck));
        // A new holder is injected over convertView instead of reusing the adapter's own, so
        // convertView must be a list_item_check row or injection throws.
        new ViewHolder(convertView).init(item);
    }

}
