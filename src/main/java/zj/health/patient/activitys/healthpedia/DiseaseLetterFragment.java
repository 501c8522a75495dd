/*
 * Shows the whole disease list under sticky letter headers. onViewCreated binds a
 * DiseaseLetterAdapter to the StickyListHeadersListView. onActivityCreated connects a search box
 * to the adapter's filter and starts a single DiseaseLetterListTask. Its result is added to the
 * adapter in onLoadFinish, while show and dismiss toggle the progress and empty views. Unlike the
 * paged lists, the rows live only in the adapter, so the tap handler and the empty check both read
 * from it.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.CustomSearchView;
import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.activitys.healthpedia.task.DiseaseLetterListTask;
import zj.health.patient.adapter.DiseaseLetterAdapter;
import zj.health.patient.model.ListItemDiseaseModel;

/**
 * The diseases from A to Z under sticky letter headers, narrowed by the text typed in the search
 * box above the list. A tapped disease opens its detail.
 */
public class DiseaseLetterFragment extends BaseFragment implements
        OnLoadingDialogListener<ArrayList<ListItemDiseaseModel>>, AdapterView.OnItemClickListener {

    /**
     * Created in onViewCreated and kept past onDestroyView; it holds the rows and provides the
     * filter the search box drives.
     */
    private DiseaseLetterAdapter adapter;
    private StickyListHeadersListView listView;
    private TextView emptyView;
    private View progressView;

    public static DiseaseLetterFragment newInstance() {
        return new DiseaseLetterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_disease_letter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (StickyListHeadersListView) view.findViewById(R.id.disease_letter_list);
        emptyView = (TextView) view.findViewById(R.id.disease_letter_empty);
        progressView = view.findViewById(R.id.disease_letter_progress);
        adapter = new DiseaseLetterAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The search box is in this fragment's view, now part of the activity's: every change of
        // its text goes to the adapter's filter.
        new CustomSearchView(getActivity()).setHint(R.string.disease_letter_search_hint).setFilter(adapter.getFilter());
        // One request loads every disease; this screen asks for no next page.
        new DiseaseLetterListTask(getActivity(), this).requestIndex();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listView = null;
        emptyView = null;
        progressView = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap that arrives after the fragment has left its activity is ignored, since openDetail
        // needs a context to start the screen.
        if (getActivity() == null) return;
        // The row is read from the adapter by position, the same source the list view draws from.
        ListItemDiseaseModel model = adapter.getItem(position);
        HealthCategoryActivity.openDetail(getActivity(), model.id, DetailFragment.TYPE_DISEASE, model.name);
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemDiseaseModel> result) {
        // A null result or an adapter not yet created leaves the list as it is.
        if (result != null && adapter != null) {
            adapter.addAll(result);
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
        progressView.post(new Runnable() {
            @Override
            public void run() {
                // The post may run after onDestroyView, so emptyView is checked again; adapter is
                // never nulled, so it can still be read.
                if (emptyView != null) {
                    emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public int getLoadingText() {
        return R.string.loading;
    }
}
