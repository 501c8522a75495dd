/*
 * Paged list of doctors in one hospital that match a keyword. Its arguments or saved state supply
 * hospital_id and keyword, and createLoader turns them into a DoctorSearchListTask. The base
 * PagedItemFragment uses the list, adapter and loader that these factory methods return.
 * DoctorSearchActivity changes the search by calling setKeyword and updating the loader before
 * forcing a refresh. Tapping a row opens DoctorDetailActivity.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorSearchFragment extends PagedItemFragment<ListItemDoctor> {

    long hospital_id;
    String keyword;

    /**
     * These argument keys must match the keys read in onCreate.
     */
    public static DoctorSearchFragment newInstance(long hospital_id, String keyword) {
        DoctorSearchFragment f = new DoctorSearchFragment();
        Bundle b = new Bundle();
        b.putString("keyword", keyword);
        b.putLong("hospital_id", hospital_id);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a fresh start. After recreation the saved fields are used
        // instead, which keeps a keyword set later through setKeyword.
        if (savedInstanceState == null) {
            Bundle b = getArguments();
            if (b != null) {
                hospital_id = b.getLong("hospital_id");
                keyword = b.getString("keyword");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

    }

    /**
     * Changes only this field. The running loader keeps its own params until they are set on it
     * directly.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.doctor_search_nodata);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemDoctor> createListData() {
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The params are handed to the task when it is created, so later keyword changes must also
        // be set on this task.
        return new DoctorSearchListTask(getActivity(), this).setParams(hospital_id, keyword);
    }

    @Override
    protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.doctor_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Nothing opens unless the base class's isUsable() returns true.
        if (isUsable()) {
            ListItemDoctor model=(ListItemDoctor)l.getItemAtPosition(position);
            Intent intent=new Intent(getActivity(), DoctorDetailActivity.class);
            // The doctor's id is sent under class_id, which DoctorDetailActivity reads as the id
            // to load.
            intent.putExtra("class_id",model.id);
            intent.putExtra("class_name",model.name);
            startActivity(intent);
        }
    }


}
