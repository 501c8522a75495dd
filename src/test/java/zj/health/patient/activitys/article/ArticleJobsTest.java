/*
 * Tests health articles against HospitalServer, starting from ArticleTabCategroryActivity. tab()
 * selects a pager position and waits for that position's fragment, its view and its list rows to
 * exist. Row clicks go through the PediaScreens helpers, and next() builds the activity the click
 * started. body() waits for an article's body text, which arrives after the screen is built. The
 * server's call log confirms which detail API each screen used.
 */
package zj.health.patient.activitys.article;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stub.server.HospitalServer;
import zj.health.patient.Loop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zj.health.patient.activitys.healthpedia.PediaScreens.click;
import static zj.health.patient.activitys.healthpedia.PediaScreens.count;
import static zj.health.patient.activitys.healthpedia.PediaScreens.next;
import static zj.health.patient.activitys.healthpedia.PediaScreens.text;

/**
 * Health articles (Home's tile 7, no extras): a tab per category, the weekly articles with their
 * related ones and the medicine news, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {

    private HospitalServer server;
    private ArticleTabCategroryActivity tabs;

    @Before
    public void setUp() throws Exception {
        server = HospitalServer.start();
        tabs = Robolectric.buildActivity(ArticleTabCategroryActivity.class).setup().get();
    }

    /** The list of the tab at position, once its articles have come. */
    private ListView tab(int position) {
        ((ViewPager) tabs.findViewById(R.id.pager)).setCurrentItem(position);
        // The pager creates the fragment after the selection and its view later still, so both are
        // awaited.
        Loop.until(() -> page(position) != null && page(position).getView() != null);
        ListView list = (ListView) page(position).getView().findViewById(R.id.item_list);
        // Rows appear only once the tab's request has answered.
        Loop.until(() -> count(list) > 0);
        return list;
    }

    private Fragment page(int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", which
        // lets a tab's fragment be found by position.
        return tabs.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    private static String body(Activity detail) {
        TextView body = (TextView) detail.findViewById(R.id.article_body);
        // The body is filled in after the detail request returns, so the test waits until it is
        // non-empty.
        Loop.until(() -> body.getText().length() > 0);
        return body.getText().toString().trim();
    }

    @Test
    public void weeklyArticleOpensWithItsRelatedArticles() {
        // The tab strip's first child holds one view per category, eight in all.
        assertEquals(8, ((ViewGroup) ((ViewGroup) tabs.findViewById(R.id.tabs)).getChildAt(0)).getChildCount());
        ListView list = tab(0);
        // Newest first; the first one as the big photo row.
        assertEquals(3, count(list));
        // Row 0 uses the big photo row's title view (title_1); later rows use the plain title and
        // content views.
        assertEquals("冬季如何预防流感", text(list, 0, R.id.list_item_article_title_1));
        assertEquals("医院开通网上预约挂号", text(list, 1, R.id.list_item_article_title));
        assertEquals("患者可通过手机客户端预约7天内的专家号和普通号。", text(list, 1, R.id.list_item_article_content));

        click(list, 0);
        WeekArticleDetailActivity week = next(tabs);
        assertEquals("冬季如何预防流感", ((TextView) week.findViewById(R.id.article_detail_title)).getText().toString());
        assertEquals("2014-12-10", ((TextView) week.findViewById(R.id.article_detail_date)).getText().toString());
        assertTrue(body(week).startsWith("流感高发季节"));
        // The related section is shown and lists two articles under article_detial_sub_list.
        ViewGroup related = (ViewGroup) week.findViewById(R.id.article_detial_sub_list);
        assertEquals(View.VISIBLE, week.findViewById(R.id.article_detial_sub_article).getVisibility());
        assertEquals(2, related.getChildCount());

        // The second related article opens WeekArticleDetail2Activity, which shows its title in
        // the header.
        related.getChildAt(1).performClick();
        WeekArticleDetail2Activity second = next(week);
        assertEquals("世界艾滋病日义诊活动", ((TextView) second.findViewById(R.id.header_title)).getText().toString());
        assertTrue(body(second).startsWith("我院在12月1日"));
        // The last two calls show the weekly detail and the related detail used different APIs, in
        // that order.
        assertEquals(Arrays.asList("api.article.week.detail", "api.article.detail"),
                server.calls().subList(server.calls().size() - 2, server.calls().size()));
    }

    @Test
    public void medicineNewsTabOpensItsDetailWithoutPhoto() {
        ListView list = tab(2);
        // Tab 2 is served by MedicineListFragment.
        assertTrue(page(2) instanceof MedicineListFragment);
        assertEquals("感冒药不要混着吃", text(list, 0, R.id.list_item_article_title));
        click(list, 1);
        MedinineNewsDetailActivity news = next(tabs);
        assertEquals("抗生素不是消炎药", ((TextView) news.findViewById(R.id.article_detail_title)).getText().toString());
        assertTrue(body(news).startsWith("抗生素只对细菌感染有效"));
        // A medicine news detail hides the photo layout.
        assertEquals(View.GONE, news.findViewById(R.id.article_photo_layout).getVisibility());
    }
}
