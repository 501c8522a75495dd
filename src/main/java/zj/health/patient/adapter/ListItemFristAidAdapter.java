/*
 * Lists first-aid entries, showing one key string per row in the list_item_singel_key layout. The
 * holder is generic over AdapterSingleKeyListener, so init relies only on getKey() and not on
 * ListItemFristAid's own fields.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemFristAid;

public class ListItemFristAidAdapter extends FactoryAdapter<ListItemFristAid> {

    public ListItemFristAidAdapter(Context context) {
        super(context);
    }

    public ListItemFristAidAdapter(Context context, List<ListItemFristAid> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemFristAid> createFactory(View view) {
        // The diamond infers ListItemFristAid as E, which requires ListItemFristAid to satisfy the
        // AdapterSingleKeyListener bound.
        return new ViewHolder<>(view);
    }

    /**
     * Any type with getKey() can reuse this holder; it binds just the one key text view.
     */
    static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {

        @InjectView(R.id.list_item_single_key_text) TextView key;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(E e) {
            // The row shows only what getKey() returns; no other field of the item is displayed.
            key.setText(e.getKey());
        }
    }

}
