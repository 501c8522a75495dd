/*
 * Base of list adapters whose rows come in several layouts. getItemViewType picks a row's type,
 * and getView inflates getChildLayoutId for that type, gets a holder from createViewHolder for the
 * same type and stores the holder as the row's tag. Every shown row is then bound through the
 * holder's init. The holder kept in a recycled row's tag is reused as it is, so a row's layout and
 * holder stay together.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import zj.health.patient.model.TypeModel;

/**
 * A list adapter with several row layouts. By default a row's view type is its model's type.
 */
public abstract class MultiTypeFactoryAdapter<T> extends BaseAdapter {

    protected List<T> items;
    protected LayoutInflater inflater;

    public MultiTypeFactoryAdapter(Context context, List<T> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    protected abstract int getChildLayoutId(int viewType);

    protected abstract MultiTypeViewHolderFactory<T> createViewHolder(View view, int viewType);

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        // Items that implement TypeModel use their type field, and every other item is type 0. For
        // example, a plain object gets getChildLayoutId(0).
        return item instanceof TypeModel ? ((TypeModel) item).type : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MultiTypeViewHolderFactory<T> factory;
        if (convertView == null) {
            // The type is looked up only when a row is inflated, and a recycled row keeps the
            // layout and holder it was built with.
            int viewType = getItemViewType(position);
            convertView = inflater.inflate(getChildLayoutId(viewType), parent, false);
            factory = createViewHolder(convertView, viewType);
            convertView.setTag(factory);
        } else {
            factory = (MultiTypeViewHolderFactory<T>) convertView.getTag();
        }
        // Every shown row is bound here, new or recycled, so init must set all of the row's views.
        factory.init(getItem(position), position, this);
        return convertView;
    }

    public interface MultiTypeViewHolderFactory<T> {
        void init(T item, int position, MultiTypeFactoryAdapter<?> adapter);
    }
}
