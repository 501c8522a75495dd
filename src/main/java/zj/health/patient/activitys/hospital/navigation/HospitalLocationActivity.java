/*
 * Shows one hospital on a map, follows the user's position and compass heading, and plans transit,
 * driving or walking routes from that position to the hospital, listing the steps of the chosen
 * route in a sliding panel. onCreate must run init before initData, and initData before
 * initLocation and initCurrentLocation, because those read the model fields and the mBaiduMap
 * created earlier. A mode button calls search, which resets the screen through initStep and sends
 * one request; searchListener then stores the lines, draws the overlay and fills the adapter for
 * that mode. List taps and the previous/next buttons share nodeIndex and currentRouteLineType to
 * highlight a row and show the matching step on the map.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.navisdk.R;
import com.f2prateek.dart.InjectExtra;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BundleInjector;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListItemMapLineBusAdapter;
import zj.health.patient.adapter.ListItemMapLineDriveAdapter;
import zj.health.patient.adapter.ListItemMapLineWalkAdapter;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.model.ListItemMapLineBusModel;
import zj.health.patient.model.ListItemMapLineDriveModel;
import zj.health.patient.model.ListItemMapLineWalkModel;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

/**
 * @desc : 查看医院导航
 */

public class HospitalLocationActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Required extra; init reads its fields straight away, so it must be set by the time onCreate
	 * calls init.
	 */
	@InjectExtra("model")
	HospitalLocationModel locationModel;
	/**
	 * Bound by ButterKnife.inject in onCreate; this and every view field below stay null before
	 * that call.
	 */
	@InjectView(android.R.id.list)
	ListView listView;
	@InjectView(com.lanrelor.cq.sanxia.patient.R.id.lay_step)
	View layoutStep;
	@InjectView(com.lanrelor.cq.sanxia.patient.R.id.location_traffic)
	View locTraf;
	@InjectView(com.lanrelor.cq.sanxia.patient.R.id.pre_step)
	Button preBtn;
	@InjectView(com.lanrelor.cq.sanxia.patient.R.id.pb_loading)
	ProgressBar pb_loading;
	@InjectView(com.lanrelor.cq.sanxia.patient.R.id.nex_step)
	Button nexBtn;
	@InjectView(com.lanrelor.cq.sanxia.patient.R.id.location_lock)
	View locLock;
	@InjectView(com.lanrelor.cq.sanxia.patient.R.id.sliding_layer)
	SlidingLayer layer;
	@InjectView(com.lanrelor.cq.sanxia.patient.R.id.header_right_small)
	View headerRight;
	@InjectView(android.R.id.empty)
	TextView empty;
	@InjectView(com.lanrelor.cq.sanxia.patient.R.id.location_star)
	View locStar;

	private int locationType;// 查询类型,使用不同的地图显示图标

	/**
	 * Created in initUI; search and the result callbacks switch its loading state on and off.
	 */
	HeaderView headerView;

	private MapView mMapView;
	private BaiduMap mBaiduMap;

	/**
	 * Created on the first search only, and destroyed in onDestroy only if it was created.
	 */
	RoutePlanSearch mSearch = null; // 搜索模块

	/**
	 * Lines from the last successful search of each mode; each stays null until that mode returns
	 * a result, and getCurrentRoute picks one by currentRouteLineType.
	 */
	List<TransitRouteLine> transitLines = null;
	List<DrivingRouteLine> drivingLines = null;
	List<WalkingRouteLine> walkingLines = null;

	/**
	 * Step-list adapters, one per mode; row 0 is a header, rows 1..n are the steps and row n+1 is
	 * a trailer.
	 */
	ListItemMapLineBusAdapter busAdapter;
	ListItemMapLineDriveAdapter driveAdapter;
	ListItemMapLineWalkAdapter walkAdapter;

	private int currentRouteLineType = 0;// 标志当前路线类型：0公交；1自驾；2步行。
	private int currentRouteLineChose = 0;// 标志当前选择的是哪条路线的信息。

	/**
	 * -1 means no step chosen; otherwise a 0-based step index into the current route, shown in
	 * list row nodeIndex + 1.
	 */
	int nodeIndex = -1;
	OverlayManager routeOverlay = null;

	private Button zoomDown;

	private Button zoomUp;

	private ToggleButton trafficButton;

	/**
	 * The three mode buttons share searchOnClick; search tells them apart by identity.
	 */
	private ImageButton busSearch, carSearch, walkSearch;

	/**
	 * Copied from locationModel in init; latitude and longitude are both the hospital marker
	 * position and the end point of every route search.
	 */
	private String hospitalName;
	private String hospitalCity;
	private double latitude;
	private double longitude;
	/**
	 * Last fix from locationListener; both stay 0 until the first fix, and onClick treats 0 as no
	 * fix yet.
	 */
	private double currentLatitude;
	private double currentLongitude;
	private String currentPosition;

	private LocationClient locationClient; // 定位相关
	BitmapDescriptor mCurrentMarker; // 定位图标

	private MyLocationConfiguration.LocationMode mCurrentMode;

	/**
	 * Null until the first fix; the sensor listener and animateToLocation depend on it.
	 */
	private MyLocationData locData; // 定位数据
	private MyLocationData.Builder builder; // 定位数据构造器
	private SensorManager mSensorManager; // 方向传感器
	private Sensor mOrientationSensor; // 方向传感器
	/**
	 * Set by requestLocClick and cleared by location after one pan, so only the next fix moves the
	 * camera.
	 */
	private boolean isNeedAnimateLocation = false; // 是否需要移动到定位位置
	/**
	 * True from search until a result callback; blocks a second search meanwhile, and is saved and
	 * restored with the instance state.
	 */
	boolean isLoading = false;

	/**
	 * Every callback first clears the loading state so another search can start, then on a null or
	 * failed result shows a toast and leaves the screen as initStep left it.
	 */
	private OnGetRoutePlanResultListener searchListener = new OnGetRoutePlanResultListener() {

		@Override
		public void onGetTransitRouteResult(TransitRouteResult result) {
			isLoading = false;
			headerView.setLoad(false);
			ViewUtils.setGone(pb_loading, true);
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				Toaster.show(getApplicationContext(), R.string.nsdk_string_dl_state_waiting);
				return;
			}
			if (result.error == SearchResult.ERRORNO.NO_ERROR) {
				// All returned lines are kept, but only the one at currentRouteLineChose is drawn
				// and listed, and initStep resets that index to 0.
				transitLines = result.getRouteLines();
				currentRouteLineType = 0;// 设置当前路线标志位是公交路线。
				// Tapping a node on the drawn route shows that node's step in the info window.
				TransitRouteOverlay overlay = new MyTransitRouteOverlay(mBaiduMap) {
					@Override
					public boolean onRouteNodeClick(int i) {
						showStepWindow(transitLines.get(currentRouteLineChose), i);
						return true;
					}
				};
				// Registering the overlay as the marker listener lets taps on its markers reach
				// onRouteNodeClick.
				mBaiduMap.setOnMarkerClickListener(overlay);
				routeOverlay = overlay;
				overlay.setData(transitLines.get(currentRouteLineChose));
				overlay.addToMap();
				overlay.zoomToSpan();
				List<TransitRouteLine.TransitStep> listStep = transitLines.get(currentRouteLineChose).getAllStep();
				ArrayList<ListItemMapLineBusModel> list = new ArrayList<ListItemMapLineBusModel>();
				// 首先添加公交头信息。
				ListItemMapLineBusModel model = new ListItemMapLineBusModel(1);
				list.add(model);
				// 其次添加公交详情信息
				for (int i = 0; i < listStep.size(); i++) {
					model = new ListItemMapLineBusModel(listStep.get(i));
					list.add(model);
				}
				// 然后添加公交尾信息
				model = new ListItemMapLineBusModel(2);
				list.add(model);
				busAdapter = new ListItemMapLineBusAdapter(HospitalLocationActivity.this, list);
				listView.setAdapter(busAdapter);
				showStepBtn();
			}
		}

		@Override
		public void onGetDrivingRouteResult(DrivingRouteResult result) {
			// Same flow as the transit callback, for driving lines and type 1.
			isLoading = false;
			headerView.setLoad(false);
			ViewUtils.setGone(pb_loading, true);
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				Toaster.show(getApplicationContext(), R.string.nsdk_string_dl_state_waiting);
				return;
			}
			if (result.error == SearchResult.ERRORNO.NO_ERROR) {
				drivingLines = result.getRouteLines();
				currentRouteLineType = 1;// 设置当前路线标志位是自驾路线。
				DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaiduMap) {
					@Override
					public boolean onRouteNodeClick(int i) {
						showStepWindow(drivingLines.get(currentRouteLineChose), i);
						return true;
					}
				};
				mBaiduMap.setOnMarkerClickListener(overlay);
				routeOverlay = overlay;
				overlay.setData(drivingLines.get(currentRouteLineChose));
				overlay.addToMap();
				overlay.zoomToSpan();
				List<DrivingRouteLine.DrivingStep> listStep = drivingLines.get(currentRouteLineChose).getAllStep();
				// 首先添加自驾路线头。
				ArrayList<ListItemMapLineDriveModel> list = new ArrayList<ListItemMapLineDriveModel>();
				ListItemMapLineDriveModel model = new ListItemMapLineDriveModel(1);
				list.add(model);
				// 其次添加自驾路线详情
				for (int i = 0; i < listStep.size(); i++) {
					model = new ListItemMapLineDriveModel(listStep.get(i));
					list.add(model);
				}
				// 最后添加自驾路线尾
				model = new ListItemMapLineDriveModel(2);
				list.add(model);
				driveAdapter = new ListItemMapLineDriveAdapter(HospitalLocationActivity.this, list);
				listView.setAdapter(driveAdapter);
				showStepBtn();
			}
		}

		@Override
		public void onGetWalkingRouteResult(WalkingRouteResult result) {
			// Same flow again, for walking lines and type 2.
			isLoading = false;
			headerView.setLoad(false);
			ViewUtils.setGone(pb_loading, true);
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				Toaster.show(getApplicationContext(), R.string.nsdk_string_dl_state_waiting);
				return;
			}
			if (result.error == SearchResult.ERRORNO.NO_ERROR) {
				walkingLines = result.getRouteLines();
				currentRouteLineType = 2;// 设置当前路线标志位是步行路线。
				MyWalkingRouteOverlay overlay = new MyWalkingRouteOverlay(mBaiduMap) {
					@Override
					public boolean onRouteNodeClick(int i) {
						showStepWindow(walkingLines.get(currentRouteLineChose), i);
						return true;
					}
				};
				mBaiduMap.setOnMarkerClickListener(overlay);
				routeOverlay = overlay;
				overlay.setData(walkingLines.get(currentRouteLineChose));
				overlay.addToMap();
				overlay.zoomToSpan();
				// 首先添加步行路线头。
				List<WalkingRouteLine.WalkingStep> listStep = walkingLines.get(currentRouteLineChose).getAllStep();
				ArrayList<ListItemMapLineWalkModel> list = new ArrayList<ListItemMapLineWalkModel>();
				ListItemMapLineWalkModel model = new ListItemMapLineWalkModel(1);
				list.add(model);
				// 其次添加步行路线详情
				for (int i = 0; i < listStep.size(); i++) {
					model = new ListItemMapLineWalkModel(listStep.get(i));
					list.add(model);
				}
				// 最末添加步行路线尾
				model = new ListItemMapLineWalkModel(2);
				list.add(model);
				walkAdapter = new ListItemMapLineWalkAdapter(HospitalLocationActivity.this, list);
				listView.setAdapter(walkAdapter);
				showStepBtn();
			}
		}
	};

	/**
	 * Re-enables all three mode buttons and disables the tapped one, so the current mode cannot be
	 * tapped again until another is chosen; the disabled state is set even when search then
	 * returns early because a request is pending.
	 */
	private View.OnClickListener searchOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			// 设置按钮状态
			busSearch.setEnabled(true);
			carSearch.setEnabled(true);
			walkSearch.setEnabled(true);
			view.setEnabled(false);
			search(view);
		};
	};

	/**
	 * Records each fix, pushes it to the map as my-location data and lets location pan the camera
	 * when a pan was requested.
	 */
	private BDLocationListener locationListener = new BDLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Fixes arriving after onDestroy nulled mMapView are dropped here.
			if (location == null || mMapView == null) {
				return;
			}
			currentLatitude = location.getLatitude();
			currentLongitude = location.getLongitude();
			// The first fix creates the builder with accuracy; later fixes set only latitude and
			// longitude again on the same builder, which the sensor listener also uses.
			if (locData == null) {
				builder = new MyLocationData.Builder();
				locData = builder.latitude(location.getLatitude()).longitude(location.getLongitude()).accuracy(location.getRadius()).build();
			} else {
				locData = builder.latitude(location.getLatitude()).longitude(location.getLongitude()).build();
			}
			mBaiduMap.setMyLocationData(locData);
			location();
		}

	};

	/**
	 * values[0] of the orientation sensor is the azimuth in degrees; it rotates the location
	 * marker only once a fix exists, since builder and locData are null before that.
	 */
	private SensorEventListener mOrientationSensorEventListener = new SensorEventListener() {

		@Override
		public void onSensorChanged(SensorEvent event) {
			float direction = event.values[0];
			if (locData != null) {
				locData = builder.direction(direction).build();
				mBaiduMap.setMyLocationData(locData);
			}

		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {

		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.lanrelor.cq.sanxia.patient.R.layout.layout_hospital_navigation);
		// Views must be bound before initUI uses listView, headerRight and empty.
		ButterKnife.inject(this);
		// Fills the hospital fields that initLocation reads.
		init(savedInstanceState);
		initUI();
		// Creates mBaiduMap, which initLocation, initCurrentLocation and the listeners all need,
		// so it must stay ahead of them.
		initData();
		initLocation();
		initCurrentLocation();
		// Only looks the sensor up; onResume registers the listener.
		initSensor();
	}

	private void init(Bundle savedInstanceState) {
		// After this call locationModel must be non-null, since its fields are read right away.
		BundleInjector.restoreInstanceState(this, savedInstanceState);
		locationType = locationModel.locationType;
		hospitalName = locationModel.name;
		hospitalCity = locationModel.city;
		latitude = locationModel.latitude;
		longitude = locationModel.longitude;
		currentPosition = hospitalCity;
	}

	private void initUI() {
		busSearch = (ImageButton) findViewById(com.lanrelor.cq.sanxia.patient.R.id.hospital_navigation_bus);
		carSearch = (ImageButton) findViewById(com.lanrelor.cq.sanxia.patient.R.id.hospital_navigation_driver);
		walkSearch = (ImageButton) findViewById(com.lanrelor.cq.sanxia.patient.R.id.hospital_navigation_walk);
		mMapView = (MapView) findViewById(com.lanrelor.cq.sanxia.patient.R.id.mapview);
		headerView = new HeaderView(this);
		headerView.setTitle(com.lanrelor.cq.sanxia.patient.R.string.hospital_navigation_title).setRightBackgroud(com.lanrelor.cq.sanxia.patient.R.drawable.ico_right_more);
		ViewUtils.setGone(headerRight, true);
		empty.setText(com.lanrelor.cq.sanxia.patient.R.string.baidu_map_search_no_data);
		// Selecting a step row highlights it, shows that step on the map, updates the step buttons
		// and toggles the sliding layer.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The header and trailer rows stand for no step.
				if (position < 1 || position > getCurrentRoute().getAllStep().size()) {
					return;
				}
				// A list row is converted to a step index by subtracting 1 inside
				// setAdapterStatus.
				setAdapterStatus(position, true);
				// Example: tapping row 2 of a 3-step route selects step 1.
				nodeIndex = position - 1;
				setPreNextStepStatus();
				// open toggles the layer, so a tap closes it when it is already open.
				open();
			}
		});
	}

	/**
	 * Highlights one row in the adapter of the current mode and shows that step's info window;
	 * position is a list row when isFromListView is true, otherwise a step index. Example: from
	 * the list, row 2 gives step 1; from the buttons, step 1 gives row 2.
	 */
	private void setAdapterStatus(int position, boolean isFromListView) {
		int position_map, position_list;
		if (isFromListView) {
			position_map = position - 1;
			position_list = position;
		} else {
			position_map = position;
			position_list = position + 1;
		}
		if (currentRouteLineType == 0) {
			// Every row flag is cleared first so only one row is highlighted at a time.
			for (int i = 0; i < busAdapter.getCount(); i++) {
				busAdapter.getItem(i).isCurrentSelect = false;
			}
			busAdapter.getItem(position_list).isCurrentSelect = true;
			busAdapter.notifyDataSetChanged();
			showStepWindow(transitLines.get(currentRouteLineChose), position_map);
		} else if (currentRouteLineType == 1) {
			for (int i = 0; i < driveAdapter.getCount(); i++) {
				driveAdapter.getItem(i).isCurrentSelect = false;
			}
			driveAdapter.getItem(position_list).isCurrentSelect = true;
			driveAdapter.notifyDataSetChanged();
			showStepWindow(drivingLines.get(currentRouteLineChose), position_map);
		} else {
			for (int i = 0; i < walkAdapter.getCount(); i++) {
				walkAdapter.getItem(i).isCurrentSelect = false;
			}
			walkAdapter.getItem(position_list).isCurrentSelect = true;
			walkAdapter.notifyDataSetChanged();
			showStepWindow(walkingLines.get(currentRouteLineChose), position_map);
		}
	}

	private void initData() {
		// Creates mBaiduMap at zoom level 16 with the my-location layer on, then wires the map
		// toggles to this activity's onClick and the mode buttons to searchOnClick.
		mMapView.showZoomControls(false);
		mBaiduMap = mMapView.getMap();
		mBaiduMap.setMyLocationEnabled(true);
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16f));
		mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {

			@Override
			public void onMapLoaded() {
				// The scale control is placed at (30, 30) only after the map has loaded.
				mMapView.setScaleControlPosition(new Point(30, 30));
			}
		});
		locTraf.setOnClickListener(this);
		locStar.setOnClickListener(this);
		locLock.setOnClickListener(this);
		busSearch.setOnClickListener(searchOnClick);
		carSearch.setOnClickListener(searchOnClick);
		walkSearch.setOnClickListener(searchOnClick);
	}

	private void zoomStatus(boolean over, Button check, Button unCheck) {
		if (!over) {
			check.setEnabled(false);
		} else {
			boolean enabled = unCheck.isEnabled();
			if (!enabled) {
				unCheck.setEnabled(true);
			}
		}

	}

	private void initLocation() {
		LatLng ll = new LatLng(latitude, longitude);
		MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
		mBaiduMap.animateMapStatus(update);
		hospitalLocation();
	}

	/**
	 * Chooses the marker icon from locationType, where 0 to 3 each have their own drawable and any
	 * other value falls back to a default one, then adds the marker and opens the hospital info
	 * window.
	 */
	private void hospitalLocation() {
		LatLng point = new LatLng(latitude, longitude);
		BitmapDescriptor bitmap;
		switch (locationType) {
			case 0:
				bitmap = BitmapDescriptorFactory.fromResource(R.drawable.nsdk_drawable_rg_line_horizontal);
				break;
			case 1:
				bitmap = BitmapDescriptorFactory.fromResource(R.drawable.nsdk_drawable_rg_line_vertical_night);
				break;
			case 2:
				bitmap = BitmapDescriptorFactory.fromResource(R.drawable.nsdk_drawable_rg_line_vertical);
				break;
			case 3:
				bitmap = BitmapDescriptorFactory.fromResource(R.drawable.nsdk_drawable_rg_ic_voice_mode_horizontal);
				break;
			default:
				bitmap = BitmapDescriptorFactory.fromResource(R.drawable.nsdk_drawable_rg_loc_progress);
				break;
		}
		OverlayOptions option = new MarkerOptions().position(point).title(hospitalName).icon(bitmap);
		mBaiduMap.addOverlay(option);
		showInfoWindow(point, hospitalName);
	}

	/**
	 * Inflates the pop view, puts title in it, pans to ll and opens it there as an info window;
	 * tapping the window hides it.
	 */
	private void showInfoWindow(LatLng ll, String title) {
		View layout_pop_view = LayoutInflater.from(this).inflate(com.lanrelor.cq.sanxia.patient.R.layout.layout_pop_view, null, false);
		TextView tv = (TextView) layout_pop_view.findViewById(com.lanrelor.cq.sanxia.patient.R.id.textcache);
		TextView tv_tip = (TextView) layout_pop_view.findViewById(com.lanrelor.cq.sanxia.patient.R.id.textremind);
		tv.setText(title);
		boolean isHospital = false;
		// A title equal to this string resource gets 16sp text in the header color; any other
		// title, step instructions included, gets 14sp black text.
		if (getString(R.string.nsdk_string_od_download_finish).equals(title)) {

			isHospital = true;
		}
		// The reminder line is hidden for every title.
		ViewUtils.setGone(tv_tip, true);
		if (isHospital) {
			tv.setTextSize(16f);
			tv.setTextColor(getResources().getColor(com.lanrelor.cq.sanxia.patient.R.color.color_type_home_header));
		} else {
			tv.setTextSize(14f);
			tv.setTextColor(Color.BLACK);
		}
		InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(layout_pop_view), ll, -30,
				new InfoWindow.OnInfoWindowClickListener() {
					@Override
					public void onInfoWindowClick() {
						mBaiduMap.hideInfoWindow();
					}
				});
		MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
		mBaiduMap.animateMapStatus(update);
		mBaiduMap.showInfoWindow(mInfoWindow);
	}

	/**
	 * Starts periodic location with GPS on and a fix every 5000 ms, each delivered to
	 * locationListener, and shows the fix in NORMAL mode with the custom marker and direction
	 * enabled.
	 */
	private void initCurrentLocation() {
		locationClient = new LocationClient(getApplicationContext());
		mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.nsdk_drawable_rg_ic_voice_mode_horizontal_night);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setAddrType("all");
		option.setCoorType("bd09ll");
		option.setScanSpan(5000);
		mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
		mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker));
		locationClient.setLocOption(option);
		locationClient.registerLocationListener(locationListener);
		locationClient.start();
	}

	private void initSensor() {
		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		// getDefaultSensor may return null; registerSensor and onPause check for that before
		// touching the listener.
		mOrientationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * Stops location updates and the sensor while the screen is hidden; onResume starts both
	 * again.
	 */
	@Override
	protected void onPause() {
		mMapView.onPause();
		locationClient.stop();
		super.onPause();
		if (mOrientationSensor != null) {
			mSensorManager.unregisterListener(mOrientationSensorEventListener);
		}
	}

	@Override
	protected void onResume() {
		mMapView.onResume();
		locationClient.start();
		super.onResume();
		registerSensor();
	}

	@Override
	protected void onDestroy() {
		// 退出时关闭定位图层
		locationClient.unRegisterLocationListener(locationListener);
		if (mSearch != null) {
			mSearch.destroy();
		}
		mBaiduMap.setMyLocationEnabled(false);
		mMapView.onDestroy();
		mMapView = null;
		super.onDestroy();
	}

	/**
	 * Route overlays that differ from the SDK ones only in their start and end icons.
	 */
	private class MyTransitRouteOverlay extends TransitRouteOverlay {

		public MyTransitRouteOverlay(BaiduMap baiduMap) {
			super(baiduMap);
		}

		@Override
		public BitmapDescriptor getStartMarker() {
			return BitmapDescriptorFactory.fromResource(com.lanrelor.cq.sanxia.patient.R.drawable.icon_st);// 返回自定义起始图标资源
		}

		@Override
		public BitmapDescriptor getTerminalMarker() {
			return BitmapDescriptorFactory.fromResource(com.lanrelor.cq.sanxia.patient.R.drawable.icon_en);// 返回自定义终点图标资源
		}
	}

	/**
	 * Same as MyTransitRouteOverlay, for driving routes.
	 */
	private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

		public MyDrivingRouteOverlay(BaiduMap baiduMap) {
			super(baiduMap);
		}

		@Override
		public BitmapDescriptor getStartMarker() {
			return BitmapDescriptorFactory.fromResource(com.lanrelor.cq.sanxia.patient.R.drawable.icon_st);
		}

		@Override
		public BitmapDescriptor getTerminalMarker() {
			return BitmapDescriptorFactory.fromResource(com.lanrelor.cq.sanxia.patient.R.drawable.icon_en);
		}
	}

	/**
	 * Same again, for walking routes.
	 */
	private class MyWalkingRouteOverlay extends WalkingRouteOverlay {

		public MyWalkingRouteOverlay(BaiduMap baiduMap) {
			super(baiduMap);
		}

		@Override
		public BitmapDescriptor getStartMarker() {
			return BitmapDescriptorFactory.fromResource(com.lanrelor.cq.sanxia.patient.R.drawable.icon_st);
		}

		@Override
		public BitmapDescriptor getTerminalMarker() {
			return BitmapDescriptorFactory.fromResource(com.lanrelor.cq.sanxia.patient.R.drawable.icon_en);
		}
	}

	/**
	 * Created on the first search; every result goes to searchListener.
	 */
	private void initSearch() {
		mSearch = RoutePlanSearch.newInstance();
		mSearch.setOnGetRoutePlanResultListener(searchListener);
	}

	/**
	 * Handles the traffic, satellite and re-center controls; the first two must be CheckBoxes in
	 * the layout for these casts to work.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == com.lanrelor.cq.sanxia.patient.R.id.location_traffic) {
			mBaiduMap.setTrafficEnabled(((CheckBox) v).isChecked());
		} else if (v.getId() == com.lanrelor.cq.sanxia.patient.R.id.location_star) {
			if (((CheckBox) v).isChecked()) {
				mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
			} else {
				mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
			}
		} else {
			// A 0 coordinate means no fix has arrived yet; once one has, this pans back to the
			// hospital and adds its marker and info window again.
			if (currentLatitude != 0 && currentLongitude != 0) {
				initLocation();
			}
		}
	}

	/**
	 * Toggles the sliding layer with animation; bound to the header button and also called after a
	 * list tap.
	 */
	@OnClick(com.lanrelor.cq.sanxia.patient.R.id.header_right_small)
	public void open() {
		if (!layer.isOpened()) {
			layer.openLayer(true);
		} else {
			layer.closeLayer(true);
		}
	}

	/**
	 * Picks the previous/next backgrounds by comparing nodeIndex with the last step index:
	 * previous gets its first-step look at index 0 or below, next gets its last-step look at the
	 * last index. Example with 3 steps (last index 2): 0 takes the second branch, 1 the else
	 * branch, 2 the third; a 1-step route at index 0 takes the first.
	 */
	private void setPreNextStepStatus() {
		RouteLine<?> route = getCurrentRoute();
		int steps_length = route.getAllStep().size() - 1;// 点的索引从零开始。
		if (nodeIndex <= 0 && nodeIndex >= steps_length) {
			preBtn.setBackgroundResource(R.drawable.nsdk_drawable_rg_bg_space_search_catalog_prj_pressed_night);
			nexBtn.setBackgroundResource(R.drawable.nsdk_drawable_rg_ic_get_return);
		} else if (nodeIndex <= 0 && nodeIndex < steps_length) {
			preBtn.setBackgroundResource(R.drawable.nsdk_drawable_rg_bg_space_search_catalog_prj_pressed_night);
			nexBtn.setBackgroundResource(R.drawable.nsdk_drawable_rg_ic_turn_branch_right_straight_s);
		} else if (nodeIndex > 0 && nodeIndex >= steps_length) {
			preBtn.setBackgroundResource(R.drawable.nsdk_drawable_rg_ic_turn_branch_center);
			nexBtn.setBackgroundResource(R.drawable.nsdk_drawable_rg_ic_get_return);
		} else {
			preBtn.setBackgroundResource(R.drawable.nsdk_drawable_rg_ic_turn_branch_center);
			nexBtn.setBackgroundResource(R.drawable.nsdk_drawable_rg_ic_turn_branch_right_straight_s);
		}
	}

	@OnClick(com.lanrelor.cq.sanxia.patient.R.id.pre_step)
	void frontStep() {
		if (nodeIndex != -1) {// 设定搜索位置的开始状态。
			RouteLine<?> route = getCurrentRoute();
			if (nodeIndex > 0) {// 设定索引的范围。
				nodeIndex--;
				setPreNextStepStatus();
				// false means nodeIndex is a step index, which setAdapterStatus turns into list
				// row nodeIndex + 1.
				setAdapterStatus(nodeIndex, false);
				showStepWindow(route, nodeIndex);
			}
		}
	}

	@OnClick(com.lanrelor.cq.sanxia.patient.R.id.nex_step)
	void nextStep() {
		RouteLine<?> route = getCurrentRoute();
		if (nodeIndex < route.getAllStep().size() - 1) {// 设定索引的范围。
			nodeIndex++;
			setPreNextStepStatus();
			setAdapterStatus(nodeIndex, false);
			showStepWindow(route, nodeIndex);
		}
	}

	/**
	 * Reveals the step controls, header button and list after a result, and resets the button
	 * backgrounds to the pair setPreNextStepStatus picks for index 0 of a multi-step route.
	 */
	void showStepBtn() {
		ViewUtils.setGone(layoutStep, false);
		ViewUtils.setGone(headerRight, false);
		ViewUtils.setGone(pb_loading, true);
		ViewUtils.setGone(listView, false);
		ViewUtils.setGone(empty, true);
		preBtn.setBackgroundResource(R.drawable.nsdk_drawable_rg_bg_space_search_catalog_prj_pressed_night);
		nexBtn.setBackgroundResource(R.drawable.nsdk_drawable_rg_ic_turn_branch_right_straight_s);
	}

	/**
	 * Any type other than 0 or 1 counts as walking; the list chosen must be non-null and hold an
	 * entry at currentRouteLineChose.
	 */
	private RouteLine<?> getCurrentRoute() {
		RouteLine<?> route = null;
		if (currentRouteLineType == 0) {// 公交路线
			route = transitLines.get(currentRouteLineChose);
		} else if (currentRouteLineType == 1) {// 自驾路线
			route = drivingLines.get(currentRouteLineChose);
		} else {// 步行路线
			route = walkingLines.get(currentRouteLineChose);
		}
		return route;
	}

	/**
	 * Reads the entrance location and instructions of the step according to its concrete step
	 * type; nodeIndex must lie within 0..steps-1 or the get call fails.
	 */
	private void showStepWindow(RouteLine<?> route, int nodeIndex) {
		LatLng nodeLocation = null;
		String nodeTitle = null;
		Object step = route.getAllStep().get(nodeIndex);
		if (step instanceof DrivingRouteLine.DrivingStep) {
			nodeLocation = ((DrivingRouteLine.DrivingStep) step).getEntrace().getLocation();
			nodeTitle = ((DrivingRouteLine.DrivingStep) step).getInstructions();
		} else if (step instanceof WalkingRouteLine.WalkingStep) {
			nodeLocation = ((WalkingRouteLine.WalkingStep) step).getEntrace().getLocation();
			nodeTitle = ((WalkingRouteLine.WalkingStep) step).getInstructions();
		} else if (step instanceof TransitRouteLine.TransitStep) {
			nodeLocation = ((TransitRouteLine.TransitStep) step).getEntrace().getLocation();
			nodeTitle = ((TransitRouteLine.TransitStep) step).getInstructions();
		}
		showInfoWindow(nodeLocation, nodeTitle);
	}

	/**
	 * Clears the map and the previous route, shows the hospital info window again, hides the step
	 * controls and list, and shows the progress bar and empty text.
	 */
	private void initStep() {
		isLoading = true;
		mBaiduMap.clear();
		LatLng point = new LatLng(latitude, longitude);
		showInfoWindow(point, hospitalName);
		ViewUtils.setGone(layoutStep, true);
		ViewUtils.setGone(headerRight, true);
		ViewUtils.setGone(pb_loading, false);
		ViewUtils.setGone(listView, true);
		ViewUtils.setGone(empty, false);
		// 清空上一次搜索所用的数据
		currentRouteLineType = 0;
		currentRouteLineChose = 0;
		nodeIndex = -1;
	}

	private void search(View view) {
		// Ignored while a request is pending; isLoading is cleared only in the result callbacks.
		if (isLoading) {
			return;
		}
		// The start is the last fix and the end is the hospital; only the transit search also
		// needs the city.
		final PlanNode smkPlanNode = PlanNode.withLocation(new LatLng(currentLatitude, currentLongitude));
		PlanNode emkPlanNode = PlanNode.withLocation(new LatLng(latitude, longitude));
		// 处理搜索按钮响应
		if (mSearch == null) {
			initSearch();
		}
		isLoading = true;
		headerView.setLoad(true);
		initStep();
		// The mode comes from which of the three buttons was tapped, compared by identity.
		if (busSearch.equals(view)) {
			mSearch.transitSearch(new TransitRoutePlanOption().from(smkPlanNode).city(hospitalCity).to(emkPlanNode));
		} else if (carSearch.equals(view)) {
			mSearch.drivingSearch(new DrivingRoutePlanOption().from(smkPlanNode).to(emkPlanNode));
		} else if (walkSearch.equals(view)) {
			mSearch.walkingSearch(new WalkingRoutePlanOption().from(smkPlanNode).to(emkPlanNode));
		}
	}

	/**
	 * Runs on every fix but pans only once per requestLocClick.
	 */
	private void location() {
		if (isNeedAnimateLocation) {
			isNeedAnimateLocation = false;
			animateToLocation();
		}
	}

	/**
	 * Needs locData, which exists once any fix has arrived.
	 */
	private void animateToLocation() {
		LatLng ll = new LatLng(locData.latitude, locData.longitude);
		MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
		mBaiduMap.animateMapStatus(update);
	}

	/**
	 * Asks for an immediate fix, arms a single pan to it and registers the sensor listener.
	 */
	public void requestLocClick() {
		isNeedAnimateLocation = true;
		locationClient.requestLocation();
		registerSensor();
		Toaster.show(getApplicationContext(), R.string.nsdk_string_dl_state_paused);
	}

	/**
	 * Skipped when the device has no orientation sensor.
	 */
	private void registerSensor() {
		if (mOrientationSensor != null) {
			mSensorManager.registerListener(mOrientationSensorEventListener, mOrientationSensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}
}
