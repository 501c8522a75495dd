/*
 * Lays out one child view per adapter row in a vertical stack. It rebuilds every row whenever the
 * adapter, the click listener or the adapter's data changes. The observer registered on the
 * adapter calls fill both on change and on invalidation. fill asks the adapter for fresh views
 * with no recycled view, so each rebuild creates every row anew.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A vertical LinearLayout that shows every row of its adapter, for short lists inside a scroll
 * view.
 */
public class LinearListView extends LinearLayout {

    private ListAdapter adapter;
    private OnItemClickListener onItemClickListener;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // Unhook from the old adapter first so its later changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fill();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        // Rebuild so that rows already shown get, or lose, the new listener.
        fill();
    }

    private void fill() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passes a null convertView, since removeAllViews has already dropped the old rows and
            // there is nothing to recycle.
            View child = adapter.getView(i, null, this);
            final int position = i;
            // Disabled rows get no click listener here, so taps on them report nothing.
            if (onItemClickListener != null && adapter.isEnabled(i)) {
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(LinearListView.this, v, position, adapter.getItemId(position));
                    }
                });
            }
            addView(child);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }
}
