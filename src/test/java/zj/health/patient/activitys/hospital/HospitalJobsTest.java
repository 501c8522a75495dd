/*
 * Runs the hospital screens in Robolectric: each test opens a screen, clicks its views, takes the
 * intent that screen started and opens it as the next screen, waiting with Loop.until until data
 * shows. A HospitalServer started before each test answers the requests and records the API names
 * it was asked for, which some tests check in order. Every screen opened through open or next is
 * kept in opened, and closeAll drives each one down after the test. The helpers at the end read
 * rows, texts, map markers and route steps back out of views and adapters.
 */
package zj.health.patient.activitys.hospital;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.lanrelor.basichosptial.floor.FloorAllListStackActivity;
import com.lanrelor.basichosptial.floor.HospitalViewActivity;
import com.lanrelor.basichosptial.model.ListItemHospitalPartModel;
import com.lanrelor.cq.sanxia.patient.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import stub.server.HospitalServer;
import zj.health.patient.Loop;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorListActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalPartListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity;
import zj.health.patient.adapter.ListItemMapLineBusAdapter;
import zj.health.patient.adapter.ListItemMapLineDriveAdapter;
import zj.health.patient.adapter.ListItemMapLineWalkAdapter;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.model.ListItemMapLineDriveModel;
import zj.health.patient.model.ListItemMapLineWalkModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hospital jobs, started as the user starts them, against the stand-in server
 * (stubs/data/hospital.json) and the Baidu stand-ins: departments and doctors, the doctor search,
 * the hospital guide, the route to the hospital, the places nearby, buildings and floors.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalJobsTest {

    /**
     * Where the routes end: hospital() carries these coordinates, and route checks compare the
     * last way point against them to within 1e-6.
     */
    private static final double HOSPITAL_LAT = 30.8076;
    private static final double HOSPITAL_LNG = 108.3905;

    /**
     * Started anew in setUp; its calls() list holds the API names requested during this test, in
     * order.
     */
    private HospitalServer server;
    /**
     * Every controller open creates, plus those built by hand, so closeAll can reach them; it is
     * emptied after each test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    @Before
    public void setUp() throws Exception {
        server = HospitalServer.start();
    }

    /**
     * Takes the screens off the bus (they subscribe while resumed, the nearby places while they
     * live) so that none hears the next test's events.
     */
    @After
    public void closeAll() {
        for (ActivityController<?> controller : opened) {
            // Steps through pause and stop before destroy, as the platform takes a resumed screen
            // down.
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    @Test
    public void departmentsDoctorsAndADoctorsDetail() {
        // As register.HospitalPartListActivity starts it for the branch with hospital_id "2266".
        DepartmentListActivity departs = open(DepartmentListActivity.class, new Intent().putExtra("hosptial_ksys_id", 2266L));
        // loaded waits for the first page, which holds 20 departments; row 0 is built as a
        // detached view whose introduction button opens the dialog read below.
        ListView list = loaded(departs);
        assertEquals(20, rows(list));
        assertEquals("心血管内科", text(row(list, 0), R.id.key));
        row(list, 0).findViewById(R.id.btn_ksjj).performClick();
        Dialog intro = ShadowDialog.getLatestDialog();
        assertEquals("科室介绍", text(intro.findViewById(R.id.message_dialog_title)));
        assertTrue(text(intro.findViewById(R.id.message_dialog_msg)).startsWith("诊治高血压"));
        intro.dismiss();

        // Clicking the row starts the doctor list for that department, which shows the
        // department's name as its title.
        click(list, 0);
        DoctorListActivity doctors = next(departs, DoctorListActivity.class);
        assertEquals("心血管内科", text(doctors.findViewById(R.id.header_title)));
        ListView doctorList = loaded(doctors);
        assertEquals(Arrays.asList("王建国", "刘晓梅", "陈志强"), texts(doctorList, R.id.doctor_name));
        assertEquals("副主任医师", text(row(doctorList, 1), R.id.doctor_position));

        click(doctorList, 0);
        DoctorDetailActivity detail = next(doctors, DoctorDetailActivity.class);
        Loop.until(() -> text(detail.findViewById(R.id.doctor_detail_name)).equals("王建国"));
        assertEquals("主任医师", text(detail.findViewById(R.id.doctor_detail_position)));
        assertEquals("冠心病介入治疗、复杂心律失常", text(detail.findViewById(R.id.doctor_detail_good_at)));
        assertEquals("周一上午\n周三全天", text(detail.findViewById(R.id.doctor_detail_out_patient_time)));
        assertEquals("门诊楼2楼心血管内科1诊室", text(detail.findViewById(R.id.doctor_detail_out_patient_place)));
        assertEquals("20元", text(detail.findViewById(R.id.doctor_detail_out_patient_fee)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.doctor_detail_scroll).getVisibility());
        // Exactly these three requests in this order: a reload or an extra page request anywhere
        // in the walk fails this check.
        assertEquals(Arrays.asList("api.hospital.faculty.list", "api.doctor.list.faculty.common", "api.doctor.detail"), server.calls());
    }

    @Test
    public void departmentListPagesToItsEnd() {
        DepartmentListActivity departs = open(DepartmentListActivity.class, new Intent().putExtra("hosptial_ksys_id", 2266L));
        ListView list = loaded(departs);
        assertEquals(20, rows(list));
        // Scrolled to its end, the list asks for the second and last page...
        list.setSelection(19);
        // The second page adds 4 rows, for 24 in all.
        Loop.until(() -> rows(list) == 24);
        // ...and then no more.
        list.setSelection(23);
        // Gives a third-page request time to be sent, so the count of 2 proves none was.
        settle();
        assertEquals(2, server.calls().size());
        assertEquals("麻醉科", text(row(list, 23), R.id.key));
        // A department without an introduction shows the fixed text.
        row(list, 23).findViewById(R.id.btn_ksjj).performClick();
        assertEquals("暂无该科室的介绍", text(ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_msg)));
    }

    @Test
    public void doctorSearchByNameWithinTheBranch() {
        DepartmentListActivity departs = open(DepartmentListActivity.class, new Intent().putExtra("hosptial_ksys_id", 2266L));
        EditText input = departs.findViewById(R.id.search_edit);
        // Spaces alone count as no name: the toast shows and no screen starts.
        input.setText("  ");
        departs.findViewById(R.id.search_button).performClick();
        assertEquals("请输入医生姓名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(departs).getNextStartedActivity());

        input.setText("王");
        departs.findViewById(R.id.search_button).performClick();
        DoctorSearchActivity search = next(departs, DoctorSearchActivity.class);
        ListView found = loaded(search);
        // Only this branch's doctors: 王志刚 works at 江南院区.
        assertEquals(Arrays.asList("王建国", "王丽", "王海涛", "王晓燕"), texts(found, R.id.doctor_name));

        // A keyword no name holds, on the same screen: the empty text.
        search(search, "钱");
        // The search screen reuses the same list for each keyword, so after a miss it shows no
        // rows and the empty view instead.
        TextView empty = search.findViewById(R.id.item_list_empty);
        Loop.until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("没有找到相关医生", text(empty));
        assertEquals(0, rows(found));

        search(search, "海涛");
        // A partial name matches too: 海涛 finds exactly one doctor.
        Loop.until(() -> rows(found) == 1);
        click(found, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Only the intent is checked: the detail screen receives the doctor's id and name as
        // extras.
        assertEquals(1015L, detail.getLongExtra("class_id", 0));
        assertEquals("王海涛", detail.getStringExtra("class_name"));
    }

    @Test
    public void hospitalGuidePageAndItsButtons() {
        HospitalWebDetailActivity page = open(HospitalWebDetailActivity.class, guide(2267L, "30.7896", "108.4127"));
        WebView web = page.findViewById(R.id.webview);
        // The page address ends with the hospital id given in the extra.
        assertEquals("http://wap.health.example/hospitalDetail.htm?hospitalId=2267", shadowOf(web).getLastLoadedUrl());
        // Reporting 100 percent progress through the chrome client is what shows the web view and
        // hides the loading view.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.hospital_detail_loading).getVisibility());

        page.findViewById(R.id.hospital_detail_navigation).performClick();
        Intent route = shadowOf(page).getNextStartedActivity();
        assertEquals(HospitalLocationActivity.class.getName(), route.getComponent().getClassName());
        // The navigation button passes on the guide's coordinates, given as strings in the extras
        // and parsed to doubles, with the hospital's name and city.
        HospitalLocationModel place = route.getParcelableExtra("model");
        assertEquals(30.7896, place.latitude, 1e-9);
        assertEquals(108.4127, place.longitude, 1e-9);
        assertEquals("三峡医院", place.name);
        assertEquals("重庆市", place.city);
        page.findViewById(R.id.hospital_detail_navigation_perihery).performClick();
        Intent nearby = shadowOf(page).getNextStartedActivity();
        assertEquals(HospitalperiheryActivity.class.getName(), nearby.getComponent().getClassName());
        assertEquals(108.4127, ((HospitalLocationModel) nearby.getParcelableExtra("model")).longitude, 1e-9);
        page.findViewById(R.id.hospital_detail_floor_navigation).performClick();
        Intent floors = shadowOf(page).getNextStartedActivity();
        assertEquals(HospitalPartListActivity.class.getName(), floors.getComponent().getClassName());
        // The floor button passes the id on as a string, though it came in as a long.
        assertEquals("2267", floors.getStringExtra("id"));
    }

    @Test
    public void routeToTheHospitalByBusCarAndFoot() {
        HospitalLocationActivity route = open(HospitalLocationActivity.class, new Intent().putExtra("model", hospital()));
        BaiduMap map = ((MapView) route.findViewById(R.id.mapview)).getMap();
        ListView steps = route.findViewById(android.R.id.list);

        // The route search finishes later; the adapter's type tells which travel mode's result is
        // on show.
        route.findViewById(R.id.hospital_navigation_bus).performClick();
        Loop.until(() -> steps.getAdapter() instanceof ListItemMapLineBusAdapter);
        ListItemMapLineBusAdapter bus = (ListItemMapLineBusAdapter) steps.getAdapter();
        List<TransitRouteLine.TransitStep> legs = new ArrayList<TransitRouteLine.TransitStep>();
        // Row 0 is the start row and the last row the end row, so the steps sit at rows 1 to
        // count-2 and leg i is shown in row i+1.
        for (int i = 1; i < bus.getCount() - 1; i++) {
            legs.add(bus.getItem(i).step);
        }
        // From the stand-in's position to the hospital, riding a bus on the way.
        assertSame(new LatLng(LocationClient.DEFAULT_LATITUDE, LocationClient.DEFAULT_LONGITUDE), legs.get(0).getEntrace().getLocation());
        assertSame(new LatLng(HOSPITAL_LAT, HOSPITAL_LNG), end(legs.get(legs.size() - 1)));
        assertEquals(TransitRouteLine.TransitStep.TransitRouteStepType.BUSLINE, legs.get(1).getStepType());
        assertEquals(legs.get(1).getVehicleInfo().getTitle(), text(row(steps, 2), R.id.bus_tv));
        assertEquals("起点：我的位置", text(row(steps, 0), R.id.route_tv));
        assertEquals(View.VISIBLE, route.findViewById(R.id.lay_step).getVisibility());
        assertEquals(View.VISIBLE, route.findViewById(R.id.header_right_small).getVisibility());
        // The button of the mode on show is disabled, and the map holds more overlays than there
        // are legs.
        assertFalse(route.findViewById(R.id.hospital_navigation_bus).isEnabled());
        assertTrue(map.getOverlays().size() > legs.size());

        // The step buttons and the list move along the steps.
        route.findViewById(R.id.nex_step).performClick();
        // Two presses of next land on leg 1: the first shows leg 0, so a leg's index is its row
        // index minus one.
        route.findViewById(R.id.nex_step).performClick();
        assertSame(legs.get(1).getEntrace().getLocation(), map.getInfoWindow().getPosition());
        assertTrue(bus.getItem(2).isCurrentSelect);
        route.findViewById(R.id.pre_step).performClick();
        assertSame(legs.get(0).getEntrace().getLocation(), map.getInfoWindow().getPosition());
        // Clicking row 3 selects leg 2 and clears the selection of the row chosen before.
        click(steps, 3);
        assertSame(legs.get(2).getEntrace().getLocation(), map.getInfoWindow().getPosition());
        assertTrue(bus.getItem(3).isCurrentSelect);
        assertFalse(bus.getItem(1).isCurrentSelect);
        // The start and end rows are no step: tapping them keeps the step shown.
        click(steps, 0);
        // The end row is the adapter's last item, at count-1.
        click(steps, bus.getCount() - 1);
        assertSame(legs.get(2).getEntrace().getLocation(), map.getInfoWindow().getPosition());
        assertTrue(bus.getItem(3).isCurrentSelect);

        route.findViewById(R.id.hospital_navigation_driver).performClick();
        Loop.until(() -> steps.getAdapter() instanceof ListItemMapLineDriveAdapter);
        // Item 1 is the first driving step, which starts at LocationClient's default position.
        ListItemMapLineDriveModel drive = (ListItemMapLineDriveModel) steps.getAdapter().getItem(1);
        assertTrue(text(row(steps, 1), R.id.route_tv).contains("行驶"));
        assertSame(new LatLng(LocationClient.DEFAULT_LATITUDE, LocationClient.DEFAULT_LONGITUDE), drive.step.getEntrace().getLocation());

        route.findViewById(R.id.hospital_navigation_walk).performClick();
        Loop.until(() -> steps.getAdapter() instanceof ListItemMapLineWalkAdapter);
        ListAdapter walk = steps.getAdapter();
        assertTrue(text(row(steps, 1), R.id.route_tv).contains("步行"));
        // As in the bus list, the last step is the second-to-last row, and the last row holds the
        // end text.
        assertSame(new LatLng(HOSPITAL_LAT, HOSPITAL_LNG), end(((ListItemMapLineWalkModel) walk.getItem(walk.getCount() - 2)).step));
        assertEquals("终点：目的地", text(row(steps, walk.getCount() - 1), R.id.route_tv));
    }

    @Test
    public void routeAskedBeforeAnyPositionIsRefused() {
        // Resumed but not yet idle: the first position has not come.
        ActivityController<HospitalLocationActivity> controller = Robolectric.buildActivity(HospitalLocationActivity.class,
                new Intent().putExtra("model", hospital())).create().start().resume();
        // Built by hand to stop short of setup's final steps, but still registered so closeAll
        // takes it down.
        opened.add(controller);
        HospitalLocationActivity route = controller.get();
        route.findViewById(R.id.hospital_navigation_walk).performClick();
        // The refusal toast comes later, so the test waits for any toast before reading it.
        Loop.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未找到路线，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, route.findViewById(R.id.lay_step).getVisibility());
        // A refused search leaves the step panel hidden and the list without an adapter.
        assertNull(((ListView) route.findViewById(android.R.id.list)).getAdapter());

        // Once the position is there, a search finds the route.
        route.findViewById(R.id.hospital_navigation_driver).performClick();
        // By the time this second search is handled the position has come, so the step panel
        // shows.
        Loop.until(() -> route.findViewById(R.id.lay_step).getVisibility() == View.VISIBLE);
    }

    @Test
    public void nearbyPlacesOnTheMapAndTheirRoute() {
        HospitalperiheryActivity nearby = open(HospitalperiheryActivity.class, new Intent().putExtra("model", hospital()));
        MapView mapView = nearby.findViewById(R.id.mapview);
        BaiduMap map = mapView.getMap();
        nearby.findViewById(R.id.hospital_perihery_medicine_store).performClick();
        ListView places = loaded(nearby);
        // The pharmacies within reach of the hospital, nearest first (the one in 天城 is too far).
        assertEquals(Arrays.asList("桐君阁大药房（新城路店）", "和平药房（白岩路店）", "太极大药房", "益丰大药房（北山店）"),
                texts(places, R.id.hospital_perihery_name));
        // The hospital's own marker comes first, then one marker per listed place in list order.
        assertEquals(Arrays.asList("三峡医院", "桐君阁大药房（新城路店）", "和平药房（白岩路店）", "太极大药房", "益丰大药房（北山店）"),
                markerTitles(map));
        // meters strips the 米 suffix, so the first row's distance must be the smaller one.
        assertTrue(meters(text(row(places, 0), R.id.hospital_perihery_distance)) < meters(text(row(places, 3), R.id.hospital_perihery_distance)));

        // A row centres the map on its place and opens its window...
        click(places, 1);
        // The expected position of row 1's pharmacy; both the map centre and the info window must
        // sit on it.
        LatLng pharmacy = new LatLng(30.8102, 108.3874);
        assertSame(pharmacy, map.getMapStatus().target);
        assertSame(pharmacy, map.getInfoWindow().getPosition());
        // ...whose tap opens the route to that place.
        settle();
        // After settle has run layout, the tap lands 32 pixels above the place's screen point, on
        // the info window the row click opened.
        tap(mapView, mapView.toScreen(pharmacy).x, mapView.toScreen(pharmacy).y - 32);
        Intent intent = shadowOf(nearby).getNextStartedActivity();
        HospitalLocationModel place = intent.getParcelableExtra("model");
        assertEquals("和平药房（白岩路店）", place.name);
        assertEquals(1, place.locationType);
        // The started intent is opened as a route screen, so the walking route must end at the
        // pharmacy rather than at the hospital.
        HospitalLocationActivity route = open(HospitalLocationActivity.class, intent);
        route.findViewById(R.id.hospital_navigation_walk).performClick();
        ListView steps = route.findViewById(android.R.id.list);
        Loop.until(() -> steps.getAdapter() != null);
        ListAdapter walk = steps.getAdapter();
        assertSame(pharmacy, end(((ListItemMapLineWalkModel) walk.getItem(walk.getCount() - 2)).step));
    }

    @Test
    public void nearbyCategorySwitch() {
        HospitalperiheryActivity nearby = open(HospitalperiheryActivity.class, new Intent().putExtra("model", hospital()));
        BaiduMap map = ((MapView) nearby.findViewById(R.id.mapview)).getMap();
        View pharmacies = nearby.findViewById(R.id.hospital_perihery_medicine_store);
        View banks = nearby.findViewById(R.id.hospital_perihery_bank);
        pharmacies.performClick();
        ListView places = loaded(nearby);
        assertEquals(4, rows(places));

        banks.performClick();
        // Choosing a category disables its own button and enables the one chosen before.
        assertTrue(pharmacies.isEnabled());
        assertFalse(banks.isEnabled());
        Loop.until(() -> rows(places) > 0 && text(row(places, 0), R.id.hospital_perihery_name).contains("银行"));
        assertEquals(Arrays.asList("中国工商银行（新城路支行）", "中国农业银行（白岩路支行）", "中国建设银行（万州分行）", "重庆三峡银行（总行营业部）"),
                texts(places, R.id.hospital_perihery_name));
        // The pharmacies' markers are gone, the banks' are there.
        assertEquals(5, markerTitles(map).size());
        // Index 0 stays the hospital's marker; the four after it must all be banks, so the
        // pharmacy markers were removed.
        assertTrue(markerTitles(map).subList(1, 5).stream().allMatch(title -> title.contains("银行")));

        // While a category loads, another one only asks to wait.
        nearby.findViewById(R.id.hospital_perihery_station).performClick();
        // The hotel click comes while the stations still load, so it only shows the toast; the
        // list that follows is the stations', not the hotels'.
        nearby.findViewById(R.id.hospital_perihery_hotel).performClick();
        assertEquals("正在加载，请稍候…", ShadowToast.getTextOfLatestToast());
        Loop.until(() -> rows(places) > 0 && text(row(places, 0), R.id.hospital_perihery_name).contains("站"));
        assertEquals(Arrays.asList("三峡医院公交站", "高笋塘公交站", "万州客运中心"), texts(places, R.id.hospital_perihery_name));
    }

    @Test
    public void aCategoryThatLoadsWhileTheScreenIsAwayLetsTheNextOneLoad() {
        HospitalperiheryActivity nearby = open(HospitalperiheryActivity.class, new Intent().putExtra("model", hospital()));
        // open added this screen's controller last.
        ActivityController<?> controller = opened.get(opened.size() - 1);
        nearby.findViewById(R.id.hospital_perihery_medicine_store).performClick();
        // Paused while the pharmacies load, so their result arrives while the screen is away; the
        // bank click after resume must still load instead of being told to wait.
        controller.pause();
        ListView places = loaded(nearby);
        controller.resume();
        nearby.findViewById(R.id.hospital_perihery_bank).performClick();
        Loop.until(() -> rows(places) > 0 && text(row(places, 0), R.id.hospital_perihery_name).contains("银行"));
        // The hospital's marker plus four banks.
        assertEquals(5, markerTitles(((MapView) nearby.findViewById(R.id.mapview)).getMap()).size());
    }

    @Test
    public void buildingsAndFloors() {
        HospitalWebDetailActivity branch = open(HospitalWebDetailActivity.class, guide(2267L, "30.7896", "108.4127"));
        branch.findViewById(R.id.hospital_detail_floor_navigation).performClick();
        // Branch 2267 opens the plain building list.
        HospitalPartListActivity buildings = next(branch, HospitalPartListActivity.class);
        ListView list = loaded(buildings);
        assertEquals(Arrays.asList("综合楼"), texts(list, R.id.list_item_single_key_text));
        click(list, 0);
        FloorAllListStackActivity floors = next(buildings, FloorAllListStackActivity.class);
        assertEquals("综合楼", text(floors.findViewById(R.id.header_title)));
        // Each entry is the floor header and the department, joined by one space.
        assertFloors(floors, "1F 全科医学科", "1F 儿童保健科", "2F 老年病科", "2F 妇科", "3F 康复科", "3F 口腔科");

        // The main hospital (2266) opens its own floor guide: its buildings, then their floors.
        HospitalWebDetailActivity main = open(HospitalWebDetailActivity.class, guide(2266L, "30.8076", "108.3905"));
        main.findViewById(R.id.hospital_detail_floor_navigation).performClick();
        // The main hospital, 2266, opens HospitalViewActivity instead.
        HospitalViewActivity view = next(main, HospitalViewActivity.class);
        ListView mainBuildings = loaded(view);
        assertEquals(Arrays.asList("门诊楼", "住院楼"), texts(mainBuildings, R.id.list_item_single_key_text));
        click(mainBuildings, 1);
        FloorAllListStackActivity wards = next(view, FloorAllListStackActivity.class);
        assertFloors(wards, "6F 心胸外科", "7F 肿瘤科", "8F 康复医学科", "8F 中医科", "9F 感染科", "10F 麻醉科");
    }

    /**
     * Needs the branch list call api.cqsx.hospital.no of the booking area (BookingApi), with
     * branches whose hospital_id this area's data knows.
     */
    @Test
    public void homeTilesThroughTheBranchList() {
        HomeActivity home = open(HomeActivity.class, new Intent());
        home.findViewById(R.id.home_item_5).performClick();
        com.lanrelor.basichosptial.register.HospitalPartListActivity branches =
                next(home, com.lanrelor.basichosptial.register.HospitalPartListActivity.class);
        ListView list = loaded(branches);
        ListItemHospitalPartModel branch = (ListItemHospitalPartModel) list.getItemAtPosition(0);
        click(list, 0);
        DepartmentListActivity departs = next(branches, DepartmentListActivity.class);
        // The branch's hospital_id is a string in the list model and reaches the department list
        // as a long extra.
        assertEquals(Long.parseLong(branch.hospital_id), departs.getIntent().getLongExtra("hosptial_ksys_id", 0));
        assertTrue(rows(loaded(departs)) > 0);
        // Closes the first pass's screens so the second HomeActivity is the only one listening;
        // the closeAll after the test then walks only the second pass's screens.
        closeAll();

        home = open(HomeActivity.class, new Intent());
        home.findViewById(R.id.home_item_6).performClick();
        branches = next(home, com.lanrelor.basichosptial.register.HospitalPartListActivity.class);
        list = loaded(branches);
        branch = (ListItemHospitalPartModel) list.getItemAtPosition(0);
        click(list, 0);
        HospitalWebDetailActivity page = next(branches, HospitalWebDetailActivity.class);
        // The guide page's address ends with the branch's id.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("=" + branch.hospital_id));
        page.findViewById(R.id.hospital_detail_navigation).performClick();
        HospitalLocationModel place = shadowOf(page).getNextStartedActivity().getParcelableExtra("model");
        // The navigation extras carry the branch's latitude, parsed from the string in the model.
        assertEquals(Double.parseDouble(branch.latitude), place.latitude, 1e-9);
    }

    // ---- helpers ----

    private static HospitalLocationModel hospital() {
        // The model that route and nearby screens read from the "model" extra; its coordinates are
        // the constants above.
        HospitalLocationModel model = new HospitalLocationModel();
        model.latitude = HOSPITAL_LAT;
        model.longitude = HOSPITAL_LNG;
        model.name = "三峡医院";
        model.city = "重庆市";
        return model;
    }

    /** The extras register.HospitalPartListActivity gives the guide page of a branch. */
    private static Intent guide(long id, String latitude, String longitude) {
        // The coordinates go in as strings, while the id is a long.
        return new Intent().putExtra("hosptial_yydh_id", id).putExtra("latitude", latitude).putExtra("longitude", longitude);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the screen is laid out
        // before the test touches its views.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Takes the intent off the shadow queue, checks that it names type, and opens it with its
     * extras, registered as open registers it.
     */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The screen's list once its first page is in. */
    private static ListView loaded(Activity activity) {
        // The view is looked up again on each pass because the list may not be in the layout until
        // the data arrives.
        Loop.until(() -> activity.findViewById(R.id.item_list) != null && rows(activity.findViewById(R.id.item_list)) > 0);
        return activity.findViewById(R.id.item_list);
    }

    private static int rows(ListView list) {
        // Footer views are subtracted so only data rows count; a list without an adapter counts as
        // zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private static View row(ListView list, int position) {
        // Builds a fresh view with no convertView, so it shows the adapter's current data rather
        // than what is on screen.
        return list.getAdapter().getView(position, null, list);
    }

    private static void click(ListView list, int position) {
        // Passes the adapter's item id as a real tap does, then idles the main looper so work the
        // listener posts has run before the next check.
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String text(View row, int id) {
        return text(row.findViewById(id));
    }

    private static List<String> texts(ListView list, int id) {
        List<String> texts = new ArrayList<String>();
        // Reads every data row in list order, footers excluded.
        for (int i = 0; i < rows(list); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    private static void search(Activity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.search_edit)).setText(keyword);
        activity.findViewById(R.id.search_button).performClick();
    }

    private static List<String> markerTitles(BaiduMap map) {
        List<String> titles = new ArrayList<String>();
        for (Overlay overlay : map.getOverlays()) {
            // Only markers carry titles; other overlay types are skipped.
            if (overlay instanceof Marker) {
                titles.add(((Marker) overlay).getTitle());
            }
        }
        return titles;
    }

    private static int meters(String distance) {
        // Distances show as a whole number followed by 米, so "350米" gives 350; any other format
        // throws.
        return Integer.parseInt(distance.replace("米", ""));
    }

    private static LatLng end(RouteStep step) {
        // The last way point of a step, where that step finishes.
        return step.getWayPoints().get(step.getWayPoints().size() - 1);
    }

    private static void assertSame(LatLng expected, LatLng actual) {
        // Compares latitude and longitude as values to within 1e-6 degrees; despite its name this
        // checks no identity.
        assertEquals(expected.latitude, actual.latitude, 1e-6);
        assertEquals(expected.longitude, actual.longitude, 1e-6);
    }

    private static void assertFloors(FloorAllListStackActivity floors, String... expected) {
        StickyListHeadersListView list = floors.findViewById(R.id.floor_list);
        // The floor adapter is set once the floors have loaded.
        Loop.until(() -> list.getAdapter() != null);
        StickyListHeadersAdapter adapter = list.getAdapter();
        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A header is built for each item, so items on the same floor each repeat that floor's
            // label.
            shown.add(text(adapter.getHeaderView(i, null, list), R.id.sticky_header) + " "
                    + text(adapter.getView(i, null, list), R.id.list_item_single_key_text));
        }
        assertEquals(Arrays.asList(expected), shown);
    }

    /** Lets layout and any request the screen starts run out. */
    private static void settle() {
        // Runs 200 ms of posted main-thread work, sleeps 300 ms of real time so requests on other
        // threads can answer, then runs whatever they posted back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view, float x, float y) {
        // A down and an up at the same point 50 ms apart, dispatched straight to the view, make
        // one tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
