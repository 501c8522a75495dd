/*
 * Builds the tabbed article screen: a ViewPager whose adapter gets the category titles and ids
 * from resources, and a tab strip bound to that pager.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.adapter.ArticleCategroyAdapter;

/**
 * Health articles: one tab per category, each a list of its articles. The medicine news category
 * (id 3) lists the medicine news.
 */
public class ArticleTabCategroryActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_tab);
        new HeaderView(this).setTitle(R.string.article_title);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        // Titles and ids come from two separate array resources, so adding a category means adding
        // to both at the same position.
        pager.setAdapter(new ArticleCategroyAdapter(getSupportFragmentManager(),
                getResources().getStringArray(R.array.article_categroy_titles),
                getResources().getIntArray(R.array.article_categroy_ids)));
        // Binding after setAdapter lets the strip build its tabs from a pager that already has
        // pages.
        tabs.setViewPager(pager);
    }
}
