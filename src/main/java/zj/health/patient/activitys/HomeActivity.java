/*
 * Runs the home screen: a looping picture pager with dot indicators, a set of buttons that open
 * other screens, and a user button whose icon follows the login state. onCreate binds the views,
 * configures the pager from HomePageConfig and starts an update check. Each onResume registers on
 * the event bus and starts a HeaderPiclTask while HomePageConfig.hasLoadPic is false. That task's
 * HeaderSuccessEvent reaches update, which rebuilds the adapter and dots and sets hasLoadPic so
 * later resumes skip the request. onPause unregisters, and back must be pressed twice within three
 * seconds to leave.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.register.HospitalPartListActivity;
import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.basichosptial.report.ReportSearchActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.Events;
import zj.health.patient.HomePageConfig;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.adapter.HomePagerAdapter;
import zj.health.patient.uitls.Toaster;

public class HomeActivity extends BaseActivity {
    @InjectView(R.id.dots)
    TableRow dotRow;
    @InjectView(R.id.pager)
    AutoLoopViewPager pager;
    @InjectView(R.id.home_header_text)
    TextView note;
    private HomePagerAdapter adapter;
    private long delayedTime = 50;
    /**
     * Replaced from a string resource in onCreate; only the value "103" changes behaviour, by
     * hiding the note text.
     */
    String app_type = "100";

    @InjectView(R.id.home_login)
    ImageButton home;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before init because init and update compare app_type with "103".
        app_type=getResources().getString(R.string.nsdk_string_od_cancel_download);

        setContentView(R.layout.layout_home);
        // Must follow setContentView so the ids can be found; after it returns, dotRow, pager,
        // note and home are set, or an IllegalStateException has been thrown.
        ButterKnife.inject(this);
        init();
        // isShow is false, so the update check runs without showing the loading dialog.
        UpdateUitl.update(this, false);
    }

    private void init() {
        adapter = new HomePagerAdapter(this);

        if (app_type.equals("103")) {
            note.setVisibility(View.GONE);
        }

        pager.setNoteText(note);
        pager.setFocused(R.drawable.nsdk_drawable_common_ic_set_point_blue);
        pager.setNormal(R.drawable.nsdk_drawable_common_ic_set_point_white);
        pager.setAdapter(adapter);
        pager.setChange(true);

        // A COUNT of 0 means no picture count is stored yet, so the dots wait for update; initDots
        // also ignores negative sizes.
        if (HomePageConfig.COUNT != 0) {
            initDots(HomePageConfig.COUNT);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent with exit=true, sent by the UpdateUitl exit listener from another screen using
        // CLEAR_TOP and SINGLE_TOP, finishes this screen here.
        exit(intent);
    }

    /**
     * Returns true only when the intent carries exit=true, after finishing the activity; a null
     * intent or a missing extra counts as false.
     */
    private boolean exit(Intent intent) {
        boolean exit = false;
        if (null != intent) {
            exit = intent.getBooleanExtra("exit", false);
            if (exit) {
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        pager.onResume();
        // Registering before the task starts means update is already subscribed when the task
        // posts its HeaderSuccessEvent.
        BusProvider.getInstance().register(this);
        if (!HomePageConfig.hasLoadPic) {
            new HeaderPiclTask(this, this).requestIndex();
        }
        // Runs on every resume so the icon reflects a login or logout that happened on another
        // screen.
        initLogin();

    }

    @Override
    protected void onPause() {
        super.onPause();
        pager.onPause();
        BusProvider.getInstance().unregister(this);
    }

    private void initLogin() {
        if (AppContext.isLogin) {
            home.setImageResource(R.drawable.nsdk_drawable_rg_ic_turn_left_front);
        } else {
            home.setImageResource(R.drawable.nsdk_drawable_rg_ic_turn_left_side_ic);
        }
    }

    @OnClick(R.id.home_item_1)
    public void register() {
        startActivity(new Intent(this, RegisterNoteActivity.class));
    }

    @OnClick(R.id.home_item_2)
    public void report() {
        // When isLogin returns false it has already opened the login or profile screen itself, so
        // nothing else is needed here.
        if (isLogin()) {
            startActivity(new Intent(this, ReportSearchActivity.class));
        }
    }

    @OnClick(R.id.home_item_3)
    public void selftest(View view) {
        Intent intent=new Intent(this, SymptomCheckActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_item_4)
    public void askonline() {
        // This button opens no screen; it only shows a short toast.
        Toast.makeText(this, R.string.nsdk_string_od_nav_how_to_get_offline_brief, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.home_item_5)
    public void depart() {

        Intent intent = new Intent(this,HospitalPartListActivity.class);
        // depart and navigation open the same list screen and differ only in their extras:
        // hosptial_type_id "3" with type "0" here, and "2" with "1" in navigation.
        intent.putExtra("hosptial_type_id", "3");
        intent.putExtra("type", "0");
        startActivity(intent);
    }

    @OnClick(R.id.home_item_6)
    public void navigation() {
        Intent intent=new Intent(this,HospitalPartListActivity.class);
        intent.putExtra("hosptial_type_id","2");
        intent.putExtra("type","1");
        startActivity(intent);
    }

    @OnClick(R.id.home_item_7)
    public void article() {
        Intent intent = new Intent(this, ArticleTabCategroryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_item_8)
    public void healthPedia() {
        Intent intent = new Intent(this, HealthCategoryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_more)
    public void more(View view) {
        Intent intent = new Intent(this, MoreMainActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.home_login)
    public void info() {
        Intent intent = new Intent(this, UserCenterActivity.class);
        startActivity(intent);
    }

    /**
     * Time of the last back press that was swallowed. It starts at 0, so the difference on the
     * first press exceeds 3000 and that press only shows the toast.
     */
    private long currentTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at t and t+2000 ms differ by 2000, which is under 3000, so the
            // second one finishes the screen; a press at t+4000 instead restarts the window.
            // Clearing hasLoadPic makes the next home screen fetch the pictures again.
            if (System.currentTimeMillis() - currentTime < 3000) {
                HomePageConfig.hasLoadPic = false;
                finish();
            } else {
                currentTime = System.currentTimeMillis();
                Toaster.show(this, R.string.nsdk_string_od_downloading_alert);
                return true;
            }
        }
        // The exiting press and every other key return false, leaving them to the default key
        // handling.
        return false;
    }

    /**
     * Returns true only for a logged-in user whose AppConfig reports a full profile. Otherwise it
     * starts UpdateUserInfoActivity or LoginActivity with from=1 and returns false.
     */
    private boolean isLogin() {
        if (AppContext.isLogin) {
            if (!AppConfig.getInstance(this).isFull()) {
                Intent intent = new Intent(this, UpdateUserInfoActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
            } else {
                return true;
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("from", 1);
            startActivity(intent);
        }
        return false;
    }


    /**
     * Rebuilds the indicators from scratch: both the row's views and the pager's dot list are
     * cleared first, so repeated calls from init and update do not duplicate dots. Each dot is a
     * 15x15 ImageView with a left margin of 7, added to the row and to the pager in the same
     * order.
     */
    private void initDots(int size) {
        if (size > 0) {

            dotRow.removeAllViews();
            pager.clearDots();
            for (int i = 0; i < size; i++) {
                ImageView image = new ImageView(this);
                image.setAdjustViewBounds(true);
                image.setImageResource(R.drawable.nsdk_drawable_common_ic_set_point_blue);
                TableRow.LayoutParams lay = new TableRow.LayoutParams(15, 15);
                lay.leftMargin = 7;
                lay.gravity = Gravity.CENTER_VERTICAL;
                dotRow.addView(image, lay);
                pager.addDots(image);
            }
        }
    }


    @Subscribe
    public void update(Events.HeaderSuccessEvent successEvent) {
        // Repeats the setup from init with a new adapter, built after HeaderPiclTask has stored
        // the new picture list.
        adapter = new HomePagerAdapter(this);
        if (app_type.equals("103")) {
            note.setVisibility(View.GONE);
        }
        pager.setNoteText(note);
        pager.setFocused(R.drawable.nsdk_drawable_common_ic_set_point_blue);
        pager.setNormal(R.drawable.nsdk_drawable_common_ic_set_point_white);
        pager.setAdapter(adapter);
        pager.setChange(true);
        if (HomePageConfig.COUNT != 0) {
            initDots(HomePageConfig.COUNT);
        }
        // Set last so that later onResume calls stop requesting the pictures until a double back
        // press clears the flag.
        HomePageConfig.hasLoadPic = true;
    }
}
