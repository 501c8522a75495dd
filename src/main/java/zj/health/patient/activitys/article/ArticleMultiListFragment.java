package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.activitys.article.task.ArticleListTask;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.adapter.ListItemMutilActicleAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Paged list of the articles of one category, the first one as a big photo row. The next page is
 * asked for when the list is scrolled to its end. A tapped row opens WeekArticleDetailActivity.
 */
public class ArticleMultiListFragment extends BaseFragment implements OnLoadingDialogListener<List<ListItemActicleModel>> {

    private static final String LIST_ITEM = "list_item";

    int classId;
    private final ArrayList<ListItemActicleModel> items = new ArrayList<ListItemActicleModel>();
    private ListItemMutilActicleAdapter adapter;
    private ListPagerRequestListener loader;
    private ListView listView;
    private TextView emptyView;
    private View progressView;
    private TextView footer;
    private boolean loading;

    public static ArticleMultiListFragment newInstance(int id) {
        ArticleMultiListFragment f = new ArticleMultiListFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            classId = args.getInt("id");
        }
    }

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
        emptyView.setText(R.string.list_empty);

        footer = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_footer, listView, false);
        footer.setText(getLoadingText());
        footer.setVisibility(View.GONE);
        listView.addFooterView(footer, null, false);

        adapter = new ListItemMutilActicleAdapter(getActivity(), items);
        listView.setAdapter(adapter);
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
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (getActivity() == null || position >= adapter.getCount()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), WeekArticleDetailActivity.class);
                intent.putExtra(LIST_ITEM, adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A view made again (the pager drops the views of far pages) keeps the rows loaded before.
        if (loader == null) {
            loader = new ArticleListTask(getActivity(), this).setParams(classId);
            loader.requestIndex();
        }
    }

    /**
     * The loader's hasMore() answers whether the last page has been asked for.
     */
    private void loadMore() {
        if (!loading && !items.isEmpty() && loader != null && !loader.hasMore()) {
            loader.requestNext();
        }
    }

    @Override
    public void onLoadFinish(List<ListItemActicleModel> data) {
        if (data != null) {
            items.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        loading = true;
        if (progressView == null) {
            return;
        }
        if (items.isEmpty()) {
            progressView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            footer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss(Message msg) {
        loading = false;
        if (progressView == null) {
            return;
        }
        progressView.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
        // The rows arrive after dismiss, so the empty text waits for them.
        listView.post(new Runnable() {
            @Override
            public void run() {
                if (emptyView != null) {
                    emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public int getLoadingText() {
        return R.string.loading;
    }
}
