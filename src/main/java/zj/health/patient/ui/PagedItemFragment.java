package zj.health.patient.ui;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

/**
 * An ItemListFragment that asks its loader for the next page when the list is scrolled to its
 * end, while the loader has not reached its last page.
 */
public abstract class PagedItemFragment<E> extends ItemListFragment<List<E>, E> {

    private TextView footer;
    private boolean loading;

    @Override
    protected void configureList(ListView listView) {
        footer = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_footer, listView, false);
        footer.setText(getLoadingText());
        footer.setVisibility(View.GONE);
        listView.addFooterView(footer, null, false);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 1 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });
    }

    private boolean hasNextPage() {
        return getLoader() != null && getLoader().hasMore();
    }

    /**
     * Asks for the next page, unless one is on its way or the last page was loaded.
     */
    protected void loadMore() {
        if (!loading && !isEmpty() && hasNextPage()) {
            getLoader().requestNext();
        }
    }

    @Override
    public void show() {
        loading = true;
        super.show();
        if (!isEmpty()) {
            footer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss(Message msg) {
        loading = false;
        super.dismiss(msg);
        if (footer != null) {
            footer.setVisibility(View.GONE);
        }
    }
}
