/*
 * Lists nearby places of one category around a point, loaded page by page through
 * HospitalPeriheryListTask, and reports to the activity only through the event bus. Its flag and
 * coordinates come from arguments on first creation and from saved state afterwards. Each finished
 * load posts the items with the flag, and each dismiss posts the empty state and message code. A
 * row tap posts that place's coordinates and name.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemHospitalPeriheryAdapter;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class HospitalperiheryFragment extends
		PagedItemFragment<ListItemHospitalPeriheryModel> {
	int flag;
	double latitude;
	double longitude;

	/**
	 * Parameter order is longitude before latitude, the reverse of most callers' habit.
	 */
	public static HospitalperiheryFragment newInstance(int flag,
			double longitude, double latitude) {
		HospitalperiheryFragment f = new HospitalperiheryFragment();

		// Supply flag and coordinates as arguments.
		Bundle args = new Bundle();
		args.putInt("flag", flag);
		args.putDouble("longitude", longitude);
		args.putDouble("latitude", latitude);
		f.setArguments(args);

		return f;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Arguments are read only on first creation. After a restart the saved values are used,
		// which keeps a flag later changed by setFlag.
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			if (args != null) {
				this.flag = args.getInt("flag");
				this.longitude = args.getDouble("longitude");
				this.latitude = args.getDouble("latitude");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected List<ListItemHospitalPeriheryModel> createListData() {
		return new ArrayList<ListItemHospitalPeriheryModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// The loader starts with the flag current when it is created; the activity later changes
		// it through setParams on this same task.
		return new HospitalPeriheryListTask(getActivity(), this)
				.setParams(flag, longitude, latitude);
	}

	@Override
	public void dismiss(Message msg) {
		super.dismiss(msg);
		// msg.what becomes the event status, which the activity's dataChange compares with 0 and
		// 200.
		BusProvider.getInstance().post(
				new HospitalPeriheryEvent(isEmpty(), msg.what));
	}

	@Override
	public void onLoadFinish(List<ListItemHospitalPeriheryModel> t) {
		super.onLoadFinish(t);
		BusProvider.getInstance().post(new HospitalPeriheryEvent(t,flag));
	}

	@Override
	protected FactoryAdapter<ListItemHospitalPeriheryModel> createAdapter(
			List<ListItemHospitalPeriheryModel> items) {
		return new ListItemHospitalPeriheryAdapter(getActivity(), items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel) l.getItemAtPosition(position);
		BusProvider.getInstance().post(new LocationEvent(model.latitude,
				model.longitude, model.name));
	}

}
