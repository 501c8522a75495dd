/*
 * Supplies the pages of a fragment pager for article categories, with one title and one category
 * id per position.
 */
package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import zj.health.patient.activitys.article.ArticleMultiListFragment;
import zj.health.patient.activitys.article.MedicineListFragment;

public class ArticleCategroyAdapter extends FragmentPagerAdapter {

	private final String[] titles ;
	private final int[] ids ;

	public ArticleCategroyAdapter(FragmentManager fm, String[] titles,int[] ids) {
		super(fm);
		// Null or empty titles fail at once with a RuntimeException.
		if(titles==null || titles.length == 0)
		throw new RuntimeException("titles can not null and lenght can not 0");
		this.titles = titles;
		this.ids = ids;
	}

	@Override
	public Fragment getItem(int position) {
		// titles and ids are read at the same position, so they must line up. Id 3 opens a
		// MedicineListFragment and any other id an ArticleMultiListFragment: for ids {1, 3},
		// position 1 gives the medicine list.
		int id = ids[position];
		return id == 3 ? MedicineListFragment.newInstance(id):ArticleMultiListFragment.newInstance(id);
	}

	@Override
	public int getCount() {
		return 8;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
}
