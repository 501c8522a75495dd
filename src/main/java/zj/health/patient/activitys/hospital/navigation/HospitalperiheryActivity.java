/*
 * Shows a map centred on a hospital, with a marker and popup for it, and loads nearby places of
 * one of four kinds into a list fragment. Start-up reads the hospital coordinates from the
 * injected locationModel, then builds the map, centres it and places the hospital marker. A
 * category tap calls change(flag), which clears the map, re-centres it, and creates or refreshes
 * HospitalperiheryFragment. The fragment's results return over the event bus to dataChange, which
 * draws one marker per place. A list tap arrives as a LocationEvent that centres the map on that
 * place. The loading flag, set in change and cleared in dataChange, keeps a second request from
 * starting while one is running.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.R;
import com.f2prateek.dart.InjectExtra;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import java.util.List;

import zj.health.patient.BundleInjector;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

public class HospitalperiheryActivity extends BaseFragmentActivity implements
        View.OnClickListener {

    @InjectView(com.lanrelor.cq.sanxia.patient.R.id.hospital_perihery_bank)
    ImageButton bank;
    @InjectView(com.lanrelor.cq.sanxia.patient.R.id.hospital_perihery_hotel)
    ImageButton hotel;
    @InjectView(com.lanrelor.cq.sanxia.patient.R.id.location_traffic)
    View locTraf;
    @InjectView(com.lanrelor.cq.sanxia.patient.R.id.hospital_perihery_station)
    ImageButton station;
    @InjectView(com.lanrelor.cq.sanxia.patient.R.id.location_lock)
    View locLock;
    @InjectView(com.lanrelor.cq.sanxia.patient.R.id.mapview)
    MapView mMapView;
    @InjectView(com.lanrelor.cq.sanxia.patient.R.id.location_star)
    View locStar;
    /**
     * init reads name, city and coordinates straight from this model, so it must be set before
     * init runs.
     */
    @InjectExtra("model")
    HospitalLocationModel locationModel;
    @InjectView(com.lanrelor.cq.sanxia.patient.R.id.sliding_layer)
    SlidingLayer layer;
    private HospitalperiheryFragment fragment;
    /**
     * Hospital coordinates copied from locationModel; initLocation centres on them and puts the
     * hospital marker there.
     */
    private double latitude;
    private double longitude;
    private String hospitalCity, hospitalName;
    /**
     * Icon shared by all markers of the current category. It is recycled and replaced on each
     * status-0 result in dataChange.
     */
    private BitmapDescriptor mark;

    /**
     * Marker icons indexed by category flag minus one: flag 1 uses icos[0] and flag 4 uses
     * icos[3]. dataChange therefore expects a flag from 1 to 4.
     */
    private static int[] icos = new int[4];
    static {
        icos[0] = R.drawable.nsdk_drawable_rg_line_vertical_night;
        icos[1] = R.drawable.nsdk_drawable_rg_line_vertical;
        icos[2] = R.drawable.nsdk_drawable_rg_ic_voice_mode_horizontal;
        icos[3] = R.drawable.nsdk_drawable_rg_loc_progress;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lanrelor.cq.sanxia.patient.R.layout.layout_hospital_perihery);

        // Views must be bound first, because init and initData use mMapView and the map-control
        // views.
        ButterKnife.inject(this);

        init(savedInstanceState);

        // headerView must exist before any bus event arrives, since dataChange and change both use
        // it.
        headerView = new HeaderView(this)
                .setTitle(com.lanrelor.cq.sanxia.patient.R.string.hospital_perihery_title)
                .setRightBackgroudNotShow(com.lanrelor.cq.sanxia.patient.R.drawable.ico_right_more);
        // initData sets mBaiduMap, which initLocation needs, so these two calls must keep this
        // order.
        initData();
        initLocation();
        // Registered for the screen's whole life, so a category's result that comes while the
        // screen is away still ends its loading.
        BusProvider.getInstance().register(this);
    }

    /**
     * Gets the BaiduMap from the view and sets zoom level 16. It moves the scale control once the
     * map has loaded, and routes marker taps and the three map-control clicks.
     */
    private void initData() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16.0f));
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {

            @Override
            public void onMapLoaded() {
                mMapView.setScaleControlPosition(new Point(30, 30));
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                boolean success = false;

                // A marker without a title gets no popup, and false is returned so the tap is not
                // reported as handled.
                if (!TextUtils.isEmpty(marker.getTitle())) {
                    showInfoWindow(marker.getPosition(), marker.getTitle());
                    success = true;
                }
                return success;
            }
        });
        locTraf.setOnClickListener(this);
        locStar.setOnClickListener(this);
        locLock.setOnClickListener(this);
    }

    /**
     * The three map-control views are treated as CheckBoxes, and their checked state switches
     * traffic or satellite view. Any other view sent here, which among the registered ones is
     * locLock, re-centres on the hospital.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == com.lanrelor.cq.sanxia.patient.R.id.location_traffic) {
            mBaiduMap.setTrafficEnabled(((CheckBox) v).isChecked());
        } else if (v.getId() == com.lanrelor.cq.sanxia.patient.R.id.location_star) {
            if (((CheckBox) v).isChecked())
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
            else
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        } else {
            // Zero counts as unset, and both values must be non-zero. For example, latitude 0 with
            // longitude 106 still skips the re-centre.
            if (latitude != 0 && longitude != 0)
                initLocation();
        }

    }

    /**
     * Builds a popup from layout_pop_view at the given point. The hospital is recognised only by
     * its title matching the hospital marker's title string; its popup hides the tip, uses larger
     * coloured text and closes when tapped. Any other popup, when tapped, opens
     * HospitalLocationActivity for that place.
     */
    private void showInfoWindow(LatLng ll, String title) {
        View layout = LayoutInflater.from(HospitalperiheryActivity.this)
                .inflate(com.lanrelor.cq.sanxia.patient.R.layout.layout_pop_view, null, false);
        TextView tv = (TextView) layout.findViewById(com.lanrelor.cq.sanxia.patient.R.id.textcache);
        TextView tv_tip = (TextView) layout.findViewById(com.lanrelor.cq.sanxia.patient.R.id.textremind);
        tv.setText(title);
        boolean isHospital = false;
        if (getString(R.string.nsdk_string_od_download_finish).equals(title)) {
            ViewUtils.setGone(tv_tip, true);
            isHospital = true;
        } else {
            ViewUtils.setGone(tv_tip, false);
        }
        if (isHospital) {
            tv.setTextSize(16);
            tv.setTextColor(getResources().getColor(
                    com.lanrelor.cq.sanxia.patient.R.color.color_type_home_header));
        } else {
            tv.setTextSize(14);
            tv.setTextColor(Color.BLACK);
        }
        // The -30 is the y offset of the popup from the point.
        InfoWindow mInfoWindow = new InfoWindow(
                BitmapDescriptorFactory.fromView(layout), ll, -30,
                new myOnInfoWindowClickListener(isHospital) {

                    @Override
                    public void onInfoWindowClick() {
                        if (isHospital) {
                            mBaiduMap.hideInfoWindow();
                        } else {
                            HospitalLocationModel model = new HospitalLocationModel();
                            // locationType is read when the popup is tapped, not when it is built,
                            // so it holds the category current at tap time.
                            model.locationType = locationType;
                            model.name = title;
                            model.latitude = ll.latitude;
                            model.longitude = ll.longitude;
                            model.city = getString(R.string.nsdk_string_od_resume_download);
                            Intent intent = new Intent(HospitalperiheryActivity.this,
                                    HospitalLocationActivity.class);
                            intent.putExtra("model", model);
                            startActivity(intent);
                        }

                    }
                });

        mBaiduMap.showInfoWindow(mInfoWindow);

    }

    /**
     * Animates the map to the hospital coordinates, then adds the hospital marker and its popup.
     * It runs at start-up, after each map clear in change, and from the re-centre control.
     */
    private void initLocation() {
        LatLng cenpt = new LatLng(latitude, longitude);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(cenpt);
        mBaiduMap.animateMapStatus(u);// 改变地图状态
        hospitalLocation();
    }

    /**
     * The marker's title is the same string showInfoWindow compares against, so both this call and
     * a later tap on the marker give the hospital-style popup.
     */
    private void hospitalLocation() {
        LatLng point = new LatLng(latitude, longitude);
        // 构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.nsdk_drawable_rg_line_horizontal);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(point)
                .title(getString(R.string.nsdk_string_od_download_finish))
                .icon(bitmap);
        // 在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
        showInfoWindow(point,
                getString(R.string.nsdk_string_od_download_finish));
    }

    /**
     * Saved state is restored before locationModel is read. If locationModel is still null here,
     * the field reads throw NullPointerException.
     */
    private void init(Bundle savedInstanceState) {

        BundleInjector.restoreInstanceState(this, savedInstanceState);

        hospitalName = locationModel.name;
        hospitalCity = locationModel.city;
        latitude = locationModel.latitude;
        longitude = locationModel.longitude;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Counterpart of the restore done in init.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is given the activity lifecycle calls.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume above and onDestroy below, so the map view follows the activity's
        // lifecycle.
        mMapView.onPause();
    }

    /**
     * True from change() until the next HospitalPeriheryEvent; while it is true, a category tap
     * only shows a toast.
     */
    private boolean loading;
    private HeaderView headerView;
    /**
     * Category flag (1 to 4) of the markers currently drawn, and 0 until the first status-0
     * result.
     */
    private int locationType = 0;
    private BaiduMap mBaiduMap;

    /**
     * Handles every event the fragment posts and always clears loading. A non-zero status stops
     * the header's loading state and decides whether the right header button is hidden. Status 0
     * carries a list and a category flag, which are drawn as markers.
     */
    @Subscribe
    public void dataChange(HospitalPeriheryEvent event) {
        loading = false;
        if (event != null) {
            // The right button is hidden only when the list is empty and the status is not 200.
            // For example, empty with status 500 hides it, and empty with status 200 shows it.
            if (event.status != 0) {
                headerView.setLoad(false);
                if (event.isEmpty && event.status != 200) {
                    headerView.goneRight(true);
                } else {
                    headerView.goneRight(false);
                }
            } else {
                // The previous category's icon is released before a new one is made from
                // icos[event.flag - 1].
                if (mark != null)
                    mark.recycle();
                locationType = event.flag;
                mark = BitmapDescriptorFactory
                        .fromResource(icos[event.flag - 1]);
                List<ListItemHospitalPeriheryModel> ds = event.datas;
                if (ds != null && !ds.isEmpty()) {
                    int lenght = ds.size();
                    for (int i = 0; i < lenght; i++) {
                        ListItemHospitalPeriheryModel model = ds.get(i);
                        LatLng llA = new LatLng(model.latitude, model.longitude);
                        // Each marker is titled with the place name, so a tap on it reaches
                        // showInfoWindow through the marker listener and opens that place's popup.
                        OverlayOptions ooA = new MarkerOptions().position(llA)
                                .icon(mark).title(model.name)
                                .zIndex(9).draggable(true);
                        mBaiduMap.addOverlay(ooA);
                    }
                }
            }
        }
    }

    /**
     * Posted by the fragment when a list row is tapped. open() toggles the layer, closing it if it
     * is open. The map is then centred on the place and its popup is shown.
     */
    @Subscribe
    public void location(LocationEvent event) {
        open();
        LatLng cenpt = new LatLng(event.latitude, event.longitude);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(cenpt);
        mBaiduMap.animateMapStatus(u);// 改变地图状态
        showInfoWindow(cenpt, event.title);
    }

    /**
     * While loading, only a toast is shown and the request is dropped. Otherwise it starts the
     * header's loading state, removes all overlays, sets loading, and re-adds the hospital marker.
     * The first call adds the fragment with the flag and hospital coordinates, and later calls
     * retarget the existing fragment.
     */
    private void change(int flag) {
        if (loading)
            Toaster.show(this, R.string.nsdk_string_od_sdcard_status_valid);
        else {
            headerView.setLoad(true);
            mBaiduMap.clear();
            loading = true;
            initLocation();
            if (fragment == null) {
                fragment = HospitalperiheryFragment
                        .newInstance(flag, longitude, latitude);
                getSupportFragmentManager().beginTransaction()
                        .replace(com.lanrelor.cq.sanxia.patient.R.id.list_container, fragment).commit();

            } else {
                // The flag is set on both the fragment and its loader, so the fragment's saved
                // flag and the next request stay in step; forceRefresh then reloads.
                fragment.setFlag(flag);
                ((HospitalPeriheryListTask) fragment.getLoader()).setParams(flag);
                fragment.forceRefresh();
            }
        }
    }

    @OnClick({ com.lanrelor.cq.sanxia.patient.R.id.hospital_perihery_medicine_store,
            com.lanrelor.cq.sanxia.patient.R.id.hospital_perihery_hotel,
            com.lanrelor.cq.sanxia.patient.R.id.hospital_perihery_bank,
            com.lanrelor.cq.sanxia.patient.R.id.hospital_perihery_station })
    public void medicineStore(View view) {
        // Unless a category is loading, re-enables every category button, then disables the
        // tapped one so the active category cannot be requested again.
        if (!loading) {
            bank.setEnabled(true);
            hotel.setEnabled(true);
            medicineStore.setEnabled(true);
            station.setEnabled(true);
            view.setEnabled(false);
        }
        // Flags: medicine store 1, hotel 2, bank 3, station 4. These become icos indices in
        // dataChange.
        switch (view.getId()) {
        case com.lanrelor.cq.sanxia.patient.R.id.hospital_perihery_medicine_store:
            change(1);
            break;
        case com.lanrelor.cq.sanxia.patient.R.id.hospital_perihery_hotel:
            change(2);
            break;
        case com.lanrelor.cq.sanxia.patient.R.id.hospital_perihery_bank:
            change(3);
            break;
        case com.lanrelor.cq.sanxia.patient.R.id.hospital_perihery_station:
            change(4);
            break;
        }
    }

    @InjectView(com.lanrelor.cq.sanxia.patient.R.id.hospital_perihery_medicine_store)
    ImageButton medicineStore;

    /**
     * Toggles the sliding layer with animation. It is also called from location() when a list row
     * is tapped.
     */
    @OnClick(com.lanrelor.cq.sanxia.patient.R.id.header_right_small)
    public void open() {
        if (!layer.isOpened()) {
            this.layer.openLayer(true);
        } else {
            this.layer.closeLayer(true);
        }
    }

    /**
     * Unregistering here stops bus events reaching this screen after its map view is destroyed.
     */
    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        mMapView = null;
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Back first closes an open sliding layer and consumes the key; only when the layer is closed
     * does normal back handling run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && this.layer.isOpened()) {
            this.layer.closeLayer(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Lets an anonymous InfoWindow listener receive isHospital through its constructor, because
     * the local of that name in showInfoWindow is reassigned and cannot be captured.
     */
    public static abstract class myOnInfoWindowClickListener implements
            InfoWindow.OnInfoWindowClickListener {

        protected boolean isHospital;

        public myOnInfoWindowClickListener(boolean isHospital) {
            this.isHospital = isHospital;
        }

    }
}
