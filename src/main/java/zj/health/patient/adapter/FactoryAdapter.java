/*
 * Base of the list adapters whose rows all use one layout. getView inflates getLayoutResourceId
 * once per new row, asks the subclass for a ViewHolderFactory for it and stores that holder as the
 * row's tag. On every call, for a new row or a recycled one, it calls the holder's init with the
 * current item. The items list is the one passed in, not a copy, so its other holders see the add
 * methods' changes and can also change it themselves, and notifyDataSetChanged makes those changes
 * show. ViewHolderFactoryAdapter narrows init to the item alone.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A list adapter whose rows are one layout, bound by a view holder that the subclass creates.
 */
public abstract class FactoryAdapter<T> extends BaseAdapter {

    /**
     * May be null when a subclass passes null, and getCount then reports 0.
     */
    protected List<T> items;
    protected LayoutInflater inflater;
    protected Context context;

    /**
     * Starts with its own empty list, which only this adapter holds.
     */
    public FactoryAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public FactoryAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    protected abstract int getLayoutResourceId();

    protected abstract ViewHolderFactory<T> createFactory(View view);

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

    /**
     * Each add method changes the list and then notifies the view, so one call redraws the list
     * once.
     */
    public void add(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void add(T[] array) {
        Collections.addAll(items, array);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> collection) {
        items.addAll(collection);
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderFactory<T> factory;
        // A recycled row already carries its holder in its tag, so createFactory runs only once
        // per inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResourceId(), parent, false);
            factory = createFactory(convertView);
            convertView.setTag(factory);
        } else {
            factory = (ViewHolderFactory<T>) convertView.getTag();
        }
        // init runs for every shown row, including recycled ones. A holder must therefore set
        // every field of its row, or a reused row keeps the previous item's values.
        factory.init(getItem(position), position, this);
        return convertView;
    }

    public interface ViewHolderFactory<T> {
        void init(T item, int position, FactoryAdapter<T> adapter);
    }

    /**
     * A view holder that binds from the item alone.
     */
    public abstract static class ViewHolderFactoryAdapter<T> implements ViewHolderFactory<T> {

        @Override
        public void init(T item, int position, FactoryAdapter<T> adapter) {
            init(item);
        }

        public abstract void init(T item);
    }

    /**
     * An item shown by its key alone.
     */
    public interface AdapterSingleKeyListener {
        String getKey();
    }
}
