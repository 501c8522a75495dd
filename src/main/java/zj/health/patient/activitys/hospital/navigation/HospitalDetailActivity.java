/*
 * Shows one hospital's description and opens its map screens. onCreate sets the layout, binds the
 * views, sets the header title and starts a HospitalDetailTask with this activity as its target;
 * the task's result arrives in onLoadFinish. onLoadFinish fills the TextViews, builds the
 * HospitalLocationModel and sets loadFinish. The two click handlers read that model, so they do
 * nothing until loading has finished.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalDetailTask;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.model.HospitalLocationModel;

public class HospitalDetailActivity extends BaseLoadViewActivity<HospitalDetail> {

	@InjectView(R.id.hospital_detail_place)
	TextView place;

	@InjectView(R.id.hospital_detail_name)
	TextView name;

	@InjectView(R.id.hospital_detail_depart)
	TextView depart;

	@InjectView(R.id.hospital_detail_descrip)
	TextView descrip;

	@InjectView(R.id.hospital_detail_web)
	TextView web;

	@InjectView(R.id.hospital_detail_traffic)
	TextView traffic;

	@InjectView(R.id.hospital_detail_phone)
	TextView phone;

	long class_id;
	String class_name;
	private boolean loadFinish;
	private HospitalLocationModel locationModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.inject, which looks up the bound views in it.
		setContentView(R.layout.layout_hospital_description);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.hospital_detail_title);
		new HospitalDetailTask(this, this).requestIndex();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Bundles writes class_id and class_name through the companion Icicle class.
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected int loadResId() {
		return R.id.hospital_detail_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.hospital_detail_scroll;
	}

	@OnClick(R.id.hospital_detail_navigation_perihery)
	public void perhery() {
		// Without this check, a tap before loading ends would send a null location model to the
		// next screen.
		if (loadFinish) {
			Intent intent = new Intent(this, HospitalperiheryActivity.class);
			intent.putExtra("model", locationModel);
			startActivity(intent);
		}
	}

	@OnClick(R.id.hospital_detail_navigation)
	public void navigation() {
		if (loadFinish) {
			Intent intent = new Intent(this, HospitalLocationActivity.class);
			intent.putExtra("model", locationModel);
			startActivity(intent);
		}
	}

	@Override
	public void onLoadFinish(HospitalDetail model) {
		locationModel = new HospitalLocationModel();
		// The coordinates come from string resources, not from the response. Double.parseDouble
		// throws NumberFormatException if a resource is not numeric text.
		locationModel.latitude = Double.parseDouble(getResources().getString(R.string.nsdk_string_od_download_all));
		locationModel.longitude = Double.parseDouble(getResources().getString(R.string.nsdk_string_od_pause_all));
		locationModel.name = model.name;
		locationModel.city = getResources().getString(R.string.nsdk_string_od_resume_download);
		name.setText(model.name);
		place.setText(model.address);
		traffic.setText(model.traffic);
		web.setText(model.webSite);
		phone.setText(model.tel);
		depart.setText(model.specialty);
		// The description is rendered as HTML, so tags in it become formatting instead of showing
		// as text.
		descrip.setText(Html.fromHtml(model.description));
		loadFinish = true;
	}
}
