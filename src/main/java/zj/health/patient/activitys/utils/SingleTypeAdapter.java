/*
 * Binds a list of items to rows that all share one layout. getView inflates a row once, looks up
 * the children whose ids getChildViewIds lists and stores them as the row's tag. The subclass's
 * update then fills those children by index through imageView and setText. The children field is
 * pointed at the row being bound just before update runs, so those helpers act on that row.
 */
package zj.health.patient.activitys.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over one row layout whose children are named by getChildViewIds and reached by
 * their index there.
 */
public abstract class SingleTypeAdapter<V> extends BaseAdapter {

    private final LayoutInflater inflater;
    private final int layoutResourceId;
    private final List<V> items = new ArrayList<V>();
    /**
     * Holds the children of the row being bound. It is valid only during update, because every
     * getView call repoints it.
     */
    private View[] children;

    public SingleTypeAdapter(Activity activity, int layoutResourceId) {
        this.inflater = activity.getLayoutInflater();
        this.layoutResourceId = layoutResourceId;
    }

    protected abstract int[] getChildViewIds();

    protected abstract void update(int position, V item);

    /**
     * The adapter keeps its own copy of the elements, so later changes to list do not show until
     * setItems is called again.
     */
    public void setItems(Collection<? extends V> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public V getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay stable across setItems.
        return position;
    }

    protected ImageView imageView(int childIndex) {
        return (ImageView) children[childIndex];
    }

    /**
     * childIndex is an index into getChildViewIds, not a view id. For example, with ids {title,
     * subtitle}, setText(1, s) fills subtitle.
     */
    protected TextView setText(int childIndex, CharSequence text) {
        TextView view = (TextView) children[childIndex];
        view.setText(text);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layoutResourceId, parent, false);
            // findViewById runs only for a newly inflated row, and recycled rows reuse the array
            // kept in their tag.
            int[] ids = getChildViewIds();
            View[] views = new View[ids.length];
            for (int i = 0; i < ids.length; i++) {
                views[i] = convertView.findViewById(ids[i]);
            }
            convertView.setTag(views);
        }
        children = (View[]) convertView.getTag();
        update(position, getItem(position));
        return convertView;
    }
}
