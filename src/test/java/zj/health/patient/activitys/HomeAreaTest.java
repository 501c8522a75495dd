/*
 * Tests the home carousel in two ways. The first runs HomeActivity against HospitalServer and
 * clicks a loaded page, then builds WebClientActivity from the started intent. It checks that this
 * page loads the article_url of the carousel row with the same title. The second builds an
 * AutoLoopViewPager by hand in a plain Activity with a three-page adapter. It advances the main
 * looper's clock to check that pages turn only between onResume and onPause, and that the note
 * text and the dots follow the current page.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stub.server.HospitalServer;
import zj.health.patient.HomePageConfig;
import zj.health.patient.Loop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home carousel: a page opens its article, and the pager turns its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAreaTest {

    @Test
    public void carouselPageOpensItsArticle() throws Exception {
        HospitalServer server = HospitalServer.start();
        // hasLoadPic is static, so it is reset; otherwise the wait below could pass on a flag left
        // over from an earlier test.
        HomePageConfig.hasLoadPic = false;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits for the pictures to load and for the version call, so the pager has its pages and
        // no request is still pending.
        Loop.until(() -> HomePageConfig.hasLoadPic && server.calls().contains("api.app.version"));
        AutoLoopViewPager pager = (AutoLoopViewPager) home.findViewById(R.id.pager);
        // Pages are filled in after loading, so the header image may not exist yet.
        Loop.until(() -> pager.findViewById(R.id.header_image) != null);
        pager.findViewById(R.id.header_image).performClick();
        // The click starts the article screen through the application, so its intent is taken from
        // the application's shadow.
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebClientActivity page = Robolectric.buildActivity(WebClientActivity.class, article).setup().get();
        String title = ((TextView) page.findViewById(R.id.header_title)).getText().toString();
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // Finds the row whose title matches the one shown and requires the loaded URL to be its
        // article_url. It returns at the first match.
        for (JSONObject picture : server.store().rows("home", "carousel")) {
            if (picture.optString("title").equals(title)) {
                assertEquals(picture.optString("article_url"), url);
                return;
            }
        }
        // Reached only when no carousel row has the shown title.
        throw new AssertionError("no carousel page titled " + title);
    }

    @Test
    public void carouselTurnsItsPagesDotsAndTitle() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built in code rather than from a layout, so only the pager's own turning logic is under
        // test.
        AutoLoopViewPager pager = new AutoLoopViewPager(activity);
        TextView note = new TextView(activity);
        LinearLayout root = new LinearLayout(activity);
        // Gives the pager a fixed 300 by 200 size inside the root.
        root.addView(pager, new LinearLayout.LayoutParams(300, 200));
        activity.setContentView(root);
        // The note receives page titles; focused and normal are the drawables for the current dot
        // and the other dots.
        pager.setNoteText(note);
        pager.setFocused(R.drawable.nsdk_drawable_common_ic_set_point_blue);
        pager.setNormal(R.drawable.nsdk_drawable_common_ic_set_point_white);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view itself is the key object, which is why instantiateItem returns the
                // view it added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = new View(activity);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "title" + position;
            }
        });
        pager.setChange(true);
        ImageView[] dots = new ImageView[3];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(activity);
            // Three dots for three pages; right after adding them, dot 0 shows as focused.
            pager.addDots(dots[i]);
        }
        assertEquals("title0", note.getText().toString());
        assertDot(dots[0], R.drawable.nsdk_drawable_common_ic_set_point_blue);
        assertDot(dots[1], R.drawable.nsdk_drawable_common_ic_set_point_white);

        // Not resumed yet: nothing turns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds of looper time pass before onResume, and the pager is still on page 0.
        assertEquals(0, pager.getCurrentItem());

        pager.onResume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After onResume, five seconds move it from page 0 to page 1. The note and dots switch
        // along with it.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("title1", note.getText().toString());
        assertDot(dots[0], R.drawable.nsdk_drawable_common_ic_set_point_white);
        assertDot(dots[1], R.drawable.nsdk_drawable_common_ic_set_point_blue);

        // After the last page it starts again from the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // Eight more seconds take it from page 1 past page 2 and back to page 0.
        assertEquals(0, pager.getCurrentItem());

        pager.onPause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After onPause, ten seconds leave it on page 0.
        assertEquals(0, pager.getCurrentItem());
    }

    private static void assertDot(ImageView dot, int resId) {
        // Compares the resource id the dot's drawable was created from.
        assertEquals(resId, shadowOf(dot.getDrawable()).getCreatedFromResId());
    }
}
