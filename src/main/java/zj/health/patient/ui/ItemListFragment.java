/*
 * Drives a list screen. onViewCreated finds the views, builds items and the adapter, and runs
 * configureList before setAdapter; onActivityCreated then creates the loader and requests the
 * first page. show, onLoadFinish and dismiss are the loading callbacks: show shows progress only
 * while there are no rows, onLoadFinish appends the rows, and dismiss hides progress and posts the
 * empty-text check. forceRefresh clears the rows and starts again from the first page.
 */
package zj.health.patient.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;

/**
 * A list filled by its loader: a progress view while the first page loads, the rows, or the empty
 * text when the server has none.
 */
public abstract class ItemListFragment<D extends List<E>, E> extends Fragment implements OnLoadingDialogListener<D> {

    protected D items;
    protected BaseAdapter adapter;
    protected ListView listView;
    private TextView emptyView;
    private View progressView;
    private ListPagerRequestListener loader;
    /**
     * Kept in a field so that a setEmptyText call made before the view exists still applies when
     * onViewCreated sets the text.
     */
    private int emptyText = R.string.list_empty;

    protected abstract D createListData();

    protected abstract ListPagerRequestListener createLoader();

    /**
     * The rows' adapter over items: a FactoryAdapter, or a MultiTypeFactoryAdapter for rows of
     * several layouts.
     */
    protected abstract BaseAdapter createAdapter(D items);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_item_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.item_list);
        emptyView = (TextView) view.findViewById(R.id.item_list_empty);
        progressView = view.findViewById(R.id.item_list_progress);
        emptyView.setText(emptyText);
        items = createListData();
        adapter = createAdapter(items);
        // Runs before setAdapter, which is what allows a subclass to add a footer view here.
        configureList(listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Ignores positions past the adapter's rows, such as a footer; for example, with
                // 10 rows and a footer, a tap at position 10 does nothing.
                if (position < adapter.getCount()) {
                    onListItemClick((ListView) parent, v, position, id);
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                return position < adapter.getCount() && onListItemLongClick((ListView) parent, v, position, id);
            }
        });
    }

    /**
     * Called before the adapter is set, e.g. to add a footer.
     */
    protected void configureList(ListView listView) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loader is created only here, so getLoader returns null until onActivityCreated has
        // run.
        loader = createLoader();
        loader.requestIndex();
    }

    /**
     * Keeps the subclass's $$Icicle fields.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    public ListPagerRequestListener getLoader() {
        return loader;
    }

    /**
     * Drops the rows and loads the first page again.
     */
    public void forceRefresh() {
        // Clearing the adapter's own list and notifying empties the screen, so the next show sees
        // no rows and displays the progress view.
        items.clear();
        adapter.notifyDataSetChanged();
        loader.requestIndex();
    }

    protected boolean isUsable() {
        return getActivity() != null;
    }

    public void setEmptyText(int resId) {
        emptyText = resId;
        if (emptyView != null) {
            emptyView.setText(resId);
        }
    }

    public boolean isEmpty() {
        // Also true before onViewCreated, while items is still null.
        return items == null || items.isEmpty();
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    public boolean onListItemLongClick(ListView l, View v, int position, long id) {
        return false;
    }

    @Override
    public void onLoadFinish(D data) {
        // A null result adds nothing, but the adapter is still notified.
        if (data != null) {
            items.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        // The full progress view appears only on a load with no rows on screen; when rows are
        // shown, the list stays visible.
        if (progressView != null && isEmpty()) {
            progressView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss(Message msg) {
        // progressView is null before onViewCreated, and in that case no view is touched.
        if (progressView == null) {
            return;
        }
        progressView.setVisibility(View.GONE);
        // The rows arrive after dismiss, so the empty text waits for them.
        listView.post(new Runnable() {
            @Override
            public void run() {
                if (emptyView != null) {
                    emptyView.setVisibility(isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public int getLoadingText() {
        return R.string.loading;
    }
}
