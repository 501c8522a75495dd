/*
 * Exercises the home screen the way the launcher opens it, against HospitalServer. setUp clears
 * the static flags HomePageConfig.hasLoadPic and AppContext.isLogin. It checks that the package's
 * launch intent targets HomeActivity, builds the activity with that intent, and waits for the
 * carousel and the version call. Tests click tiles and read the next started intent from the
 * activity's shadow. Login state and stored profile fields decide where the report tile goes.
 * tearDown clears isLogin again because some tests set it.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;

import com.lanrelor.basichosptial.register.HospitalPartListActivity;
import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.basichosptial.report.ReportSearchActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.lanrelor.cq.sanxia.patient.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.HospitalServer;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HomePageConfig;
import zj.health.patient.Loop;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen, started as the launcher starts it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private HospitalServer server;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = HospitalServer.start();
        HomePageConfig.hasLoadPic = false;
        // isLogin is static and shared, so each test starts logged out.
        AppContext.isLogin = false;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Confirms the manifest's launcher entry is HomeActivity before building it.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        Loop.until(() -> HomePageConfig.hasLoadPic && server.calls().contains("api.app.version"));
    }

    @After
    public void tearDown() {
        // reportTileNeedsLoginAndAFullProfile and loginIconFollowsTheLoginState set isLogin to
        // true, and it would otherwise leak into later tests.
        AppContext.isLogin = false;
    }

    /**
     * Returns the class of the activity the tile started, or null when the click started nothing,
     * as with tile 4.
     */
    private Class<?> opened(int tile) {
        home.findViewById(tile).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue. Each call therefore sees
        // only activities started since the previous call.
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // Resolves the component by name so it can be compared with a class literal; a missing
            // class fails the test.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void carouselComesFromTheServerWithTitlesAndDots() {
        // The three loaded pictures match the three dots in the dots row.
        assertEquals(3, HomePageConfig.COUNT);
        assertEquals(3, ((TableRow) home.findViewById(R.id.dots)).getChildCount());
        // The header text shows the first carousel picture's title.
        assertEquals("医院新门诊大楼启用", ((TextView) home.findViewById(R.id.home_header_text)).getText().toString());
    }

    @Test
    public void tilesAndButtonsOpenTheirScreens() {
        assertEquals(RegisterNoteActivity.class, opened(R.id.home_item_1));
        assertEquals(SymptomCheckActivity.class, opened(R.id.home_item_3));
        // Tiles 5 and 6 are told apart by the "type" extra, "0" and "1"; the class is checked only
        // for tile 5.
        home.findViewById(R.id.home_item_5).performClick();
        Intent departments = shadowOf(home).getNextStartedActivity();
        assertEquals(HospitalPartListActivity.class, classOf(departments));
        assertEquals("0", departments.getStringExtra("type"));
        home.findViewById(R.id.home_item_6).performClick();
        assertEquals("1", shadowOf(home).getNextStartedActivity().getStringExtra("type"));
        assertEquals(ArticleTabCategroryActivity.class, opened(R.id.home_item_7));
        assertEquals(HealthCategoryActivity.class, opened(R.id.home_item_8));
        assertEquals(MoreMainActivity.class, opened(R.id.home_more));
        assertEquals(UserCenterActivity.class, opened(R.id.home_login));

        // Tile 4 starts no activity and only toasts a string from the navisdk resources.
        assertNull(opened(R.id.home_item_4));
        assertEquals(home.getString(com.baidu.navisdk.R.string.nsdk_string_od_nav_how_to_get_offline_brief),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportTileNeedsLoginAndAFullProfile() {
        // While logged out, the report tile sends the user to LoginActivity with from=1.
        home.findViewById(R.id.home_item_2).performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class, classOf(login));
        assertEquals(1, login.getIntExtra("from", 0));

        // Logged in but with only real_name stored, the tile asks for the profile first. Once
        // id_card and treate_card are also stored, it opens the report search.
        AppContext.isLogin = true;
        AppConfig config = AppConfig.getInstance(home);
        config.storeEncrypt("real_name", "张三");
        assertEquals(UpdateUserInfoActivity.class, opened(R.id.home_item_2));

        config.storeEncrypt("id_card", "420500199001011234");
        config.storeEncrypt("treate_card", "900001");
        assertEquals(ReportSearchActivity.class, opened(R.id.home_item_2));
    }

    @Test
    public void loginIconFollowsTheLoginState() {
        ImageButton login = (ImageButton) home.findViewById(R.id.home_login);
        assertEquals(R.drawable.nsdk_drawable_rg_ic_turn_left_side_ic, shadowOf(login.getDrawable()).getCreatedFromResId());
        AppContext.isLogin = true;
        // The icon is refreshed only on resume, so the pause and resume make the changed login
        // state show.
        home.onPause();
        home.onResume();
        assertEquals(R.drawable.nsdk_drawable_rg_ic_turn_left_front, shadowOf(login.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void twoBackPressesWithinThreeSecondsExit() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and only toasts. The second finishes the screen and
        // clears hasLoadPic, so the next HomeActivity loads the pictures again.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(home.getString(com.baidu.navisdk.R.string.nsdk_string_od_downloading_alert), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
        assertFalse(HomePageConfig.hasLoadPic);
    }
}
