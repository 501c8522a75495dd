/*
 * Lists the buildings of one hospital and opens a floor list for the building the user taps.
 * newInstance stores hospital_id in the fragment arguments. onCreate reads it from there on a
 * fresh start and from saved state after recreation, and createLoader passes it to
 * ListPartFloorTask as the loader for the list.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.floor.FloorAllListStackActivity;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.CustomSearchView;
import zj.health.patient.activitys.hospital.navigation.task.ListPartFloorTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemBuildAdapter;
import zj.health.patient.model.ListItemBuildModel;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class HospitalPartListFragment extends ItemListFragment<List<ListItemBuildModel>, ListItemBuildModel> {
	private CustomSearchView searchView;
	String hospital_id;

	/**
	 * The framework keeps fragment arguments when it recreates the fragment, which is why the id
	 * goes into the arguments and not only into a field.
	 */
	public static HospitalPartListFragment newInstance(String hospital_id) {
		HospitalPartListFragment f = new HospitalPartListFragment();
		Bundle args = new Bundle();
		args.putString("hospital_id", hospital_id);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A non-null savedInstanceState means the fragment is being recreated, so the saved
		// hospital_id is used instead of the arguments.
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			if (args != null) {
				hospital_id = args.getString("hospital_id");
			}

		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	public void setSearchView(CustomSearchView searchView) {
		this.searchView = searchView;
	}

	@Override
	protected List<ListItemBuildModel> createListData() {
		return new ArrayList<ListItemBuildModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new ListPartFloorTask(getActivity(), this).setParams(hospital_id);
	}

	@Override
	public int getLoadingText() {
		return 0;
	}

	@Override
	protected FactoryAdapter<ListItemBuildModel> createAdapter(List<ListItemBuildModel> data) {
		return new ListItemBuildAdapter(getActivity(), data);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			ListItemBuildModel model = (ListItemBuildModel) l.getItemAtPosition(position);
			Intent i = new Intent(getActivity(), FloorAllListStackActivity.class);
			// String concatenation turns build_id into text, so the floor screen receives id as a
			// String extra alongside the building name.
			i.putExtra("id", model.build_id + "");
			i.putExtra("name", model.build_name);
			startActivity(i);
		}
	}
}
