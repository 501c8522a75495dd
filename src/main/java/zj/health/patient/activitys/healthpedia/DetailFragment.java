/*
 * Shows one encyclopedia item's detail. newInstance stores the id and type in the arguments and
 * onCreate reads them back. onViewCreated binds a DetailAdapter to the datas list, and
 * onActivityCreated starts a DetailTask with the id and type. The task's title and content rows
 * reach onLoadFinish, which refills datas and refreshes the adapter. show and dismiss toggle the
 * progress and empty views. The view fields are nulled in onDestroyView, so each callback checks
 * them before touching a view.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.ArrayList;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.activitys.healthpedia.task.DetailTask;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.model.DetailModel;

/**
 * The detail of one encyclopedia item, loaded by its id and type and shown as title and content
 * rows.
 */
public class DetailFragment extends BaseFragment implements OnLoadingDialogListener<ArrayList<DetailModel>> {

    /**
     * Item types sent to the server with the id; HealthCategoryActivity also uses them as the ids
     * of its list categories.
     */
    public static final int TYPE_DISEASE = 1;
    public static final int TYPE_ASSAY = 2;
    public static final int TYPE_FRIST_AID = 3;
    public static final int TYPE_VACCINE = 4;
    public static final int TYPE_MEDICINE = 5;

    private long id;
    private int type;
    /**
     * Given to the adapter once in onViewCreated, so each load refills this same list in place
     * instead of swapping in a new one.
     */
    private final ArrayList<DetailModel> datas = new ArrayList<DetailModel>();
    private DetailAdapter adapter;
    private ListView listView;
    private TextView emptyView;
    private View progressView;

    /**
     * type is one of the TYPE_* values.
     */
    public static DetailFragment newInstance(long id, int type) {
        DetailFragment f = new DetailFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both id and type stay 0.
        if (getArguments() != null) {
            id = getArguments().getLong("id");
            type = getArguments().getInt("type");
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
        adapter = new DetailAdapter(getActivity(), datas);
        listView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setParams has to come before requestIndex so the request carries the id and type; each
        // time the activity is created the detail is requested again.
        new DetailTask(getActivity(), this).setParams(id, type).requestIndex();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listView = null;
        emptyView = null;
        progressView = null;
    }

    @Override
    public void onLoadFinish(ArrayList<DetailModel> result) {
        // Cleared first so a repeated load replaces the rows instead of adding to them; a null
        // result leaves the list empty.
        datas.clear();
        if (result != null) {
            datas.addAll(result);
        }
        // adapter is null only before onViewCreated has run; it is not cleared in onDestroyView.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void show() {
        // progressView is null before onViewCreated and after onDestroyView, and emptyView is set
        // and cleared together with it.
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss(Message msg) {
        if (progressView == null) {
            return;
        }
        progressView.setVisibility(View.GONE);
        // The rows arrive after dismiss, so the empty text waits for them.
        listView.post(new Runnable() {
            @Override
            public void run() {
                // onDestroyView may null emptyView between the post and the run, so it is checked
                // again here.
                if (emptyView != null) {
                    emptyView.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public int getLoadingText() {
        return R.string.loading;
    }
}
