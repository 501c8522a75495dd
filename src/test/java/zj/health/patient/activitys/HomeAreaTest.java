package zj.health.patient.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stub.server.HospitalServer;
import zj.health.patient.Loop;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.article.WeekArticleDetail2Activity;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.activitys.more.FeedBackActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.model.ListItemActicleModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The More screen's update check against the stand-in server, the article screens and the home
 * carousel pager.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAreaTest {

    @Before
    public void setUp() throws Exception {
        HospitalServer.start();
    }

    @Test
    public void updateCheckOffersTheNewerVersion() {
        MoreMainActivity more = Robolectric.buildActivity(MoreMainActivity.class).setup().get();
        assertEquals("当前版本：1.0.0", ((TextView) more.findViewById(R.id.more_version_name)).getText().toString());

        more.findViewById(R.id.more_update).performClick();
        Loop.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertTrue(shadow.getTitle().toString().contains("1.1.0"));
        assertTrue(shadow.getMessage().toString().startsWith("1. "));
        // is_update "0": the update can be put off.
        assertEquals(more.getString(R.string.update_later), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:18080/apk/patient.apk", download.getDataString());
    }

    @Test
    public void feedbackSubmitWaitsForBothFields() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertFalse(feedback.findViewById(R.id.feedback_submit).isEnabled());
        ((TextView) feedback.findViewById(R.id.feedback_content)).setText("很好用");
        assertFalse(feedback.findViewById(R.id.feedback_submit).isEnabled());
        ((TextView) feedback.findViewById(R.id.feedback_userinfo)).setText("13800000000");
        assertTrue(feedback.findViewById(R.id.feedback_submit).isEnabled());
    }

    @Test
    public void articleScreens() throws Exception {
        ArticleTabCategroryActivity tabs = Robolectric.buildActivity(ArticleTabCategroryActivity.class).setup().get();
        ViewGroup strip = (ViewGroup) ((ViewGroup) tabs.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals(8, strip.getChildCount());

        ListItemActicleModel model = new ListItemActicleModel(new JSONObject().put("id", 5).put("title", "冬季如何预防流感")
                .put("date", "2024-01-01"));
        WeekArticleDetailActivity week = Robolectric.buildActivity(WeekArticleDetailActivity.class,
                new Intent().putExtra("list_item", model)).setup().get();
        assertEquals("冬季如何预防流感", ((TextView) week.findViewById(R.id.article_detail_title)).getText().toString());
        assertEquals(View.GONE, week.findViewById(R.id.article_detial_sub_article).getVisibility());

        week.onLoadFinish(new ArticleWeekDetailModel(new JSONObject().put("content", "<p>冬季是流感高发季节。</p>")
                .put("big_photo", "http://127.0.0.1:18080/img/a.png")
                .put("list", new JSONArray().put(new JSONObject().put("id", 6).put("title", "相关文章")
                        .put("small_photo", "http://127.0.0.1:18080/img/b.png")))));
        assertEquals("冬季是流感高发季节。", ((TextView) week.findViewById(R.id.article_body)).getText().toString().trim());
        ViewGroup related = (ViewGroup) week.findViewById(R.id.article_detial_sub_list);
        assertEquals(View.VISIBLE, week.findViewById(R.id.article_detial_sub_article).getVisibility());
        assertEquals(1, related.getChildCount());
        related.getChildAt(0).performClick();
        Intent next = shadowOf(week).getNextStartedActivity();
        assertEquals(WeekArticleDetail2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(6L, ((ListItemActicleModel) next.getParcelableExtra("list_item")).id);
        // Lets the screen's own request end, whatever the server answers.
        Loop.until(() -> week.findViewById(R.id.article_loading).getVisibility() == View.GONE);
    }

    @Test
    public void carouselTurnsItsPagesDotsAndTitle() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoLoopViewPager pager = new AutoLoopViewPager(activity);
        TextView note = new TextView(activity);
        LinearLayout root = new LinearLayout(activity);
        root.addView(pager, new LinearLayout.LayoutParams(300, 200));
        activity.setContentView(root);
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
            pager.addDots(dots[i]);
        }
        assertEquals("title0", note.getText().toString());
        assertDot(dots[0], R.drawable.nsdk_drawable_common_ic_set_point_blue);
        assertDot(dots[1], R.drawable.nsdk_drawable_common_ic_set_point_white);

        // Not resumed yet: nothing turns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, pager.getCurrentItem());

        pager.onResume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("title1", note.getText().toString());
        assertDot(dots[0], R.drawable.nsdk_drawable_common_ic_set_point_white);
        assertDot(dots[1], R.drawable.nsdk_drawable_common_ic_set_point_blue);

        // After the last page it starts again from the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(0, pager.getCurrentItem());

        pager.onPause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, pager.getCurrentItem());
    }

    private static void assertDot(ImageView dot, int resId) {
        assertEquals(resId, shadowOf(dot.getDrawable()).getCreatedFromResId());
    }
}
