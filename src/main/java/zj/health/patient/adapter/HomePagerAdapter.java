/*
 * Supplies home-page banner pages to a ViewPager from a SparseArray that HomePageConfig.init
 * fills. Each page is an image loaded from its item's url, with a placeholder when there is none.
 * A tap opens WebClientActivity on the item's article, with the item's text as title. getCount is
 * the array's size, while pages look items up with the position as key. A position with no entry
 * therefore shows only the placeholder and ignores taps.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrelor.cq.sanxia.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.AppContext;
import zj.health.patient.HomePageConfig;
import zj.health.patient.activitys.WebClientActivity;

public class HomePagerAdapter extends PagerAdapter {

	private final Context mContext;
	private SparseArray<HomePagerItem> items;
	private final LayoutInflater inflater;

	public HomePagerAdapter(Context context) {
		mContext = context;
		items = new SparseArray<HomePagerItem>();
		// Items are loaded here, before the inflater is set, so getCount is already correct when
		// the pager first sees the adapter.
		init();

		inflater = LayoutInflater.from(mContext);
	}
	/**
	 * Callers that refill items must still call notifyDataSetChanged for the pager to pick up the
	 * new count.
	 */
	public void init() {
		HomePageConfig.init(mContext, items);
	}

	/**
	 * Returns the live array, not a copy, so changes made through it affect getCount at once.
	 */
	public SparseArray<HomePagerItem> getItems() {
		return items;
	}


	@Override
	public int getCount() {
		return items.size();
	}

	public HomePagerItem getItem(int position) {
		return items.get(position);
	}

	@SuppressWarnings("deprecation")
	@Override
	public View instantiateItem(ViewGroup container, int position) {
		View view = inflater.inflate(R.layout.layout_header_image, container, false);

		NetworkedCacheableImageView imageView = (NetworkedCacheableImageView) view.findViewById(R.id.header_image);
		final HomePagerItem item = items.get(position);

		// A null item or an empty url skips the network load and shows the placeholder alone.
		if(item != null && !TextUtils.isEmpty(item.url)){
			imageView.loadImage(item.url, new PicassoBitmapOptions(imageView).placeholder(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_space_search_service_area_disabled), null);
		} else {
			imageView.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_space_search_service_area_disabled);
		}
		
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(item != null && !TextUtils.isEmpty(item.article)) {
					Intent intent = new Intent(AppContext.getAppContext(), WebClientActivity.class);
					intent.putExtra("type", 1);
					intent.putExtra("title", item.text);
					intent.putExtra("url", item.article);
					// NEW_TASK is needed because the activity is started from the application
					// context rather than from an Activity.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					AppContext.getAppContext().startActivity(intent);
				}
			}
		});

		// The page view itself is the key returned to the pager, and isViewFromObject compares it
		// by identity.
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// A position without an item gives an empty title instead of throwing.
		return getItem(position) != null ? getItem(position).text : "";
	}

	public static class HomePagerItem {
		public String id;
		public int resId;
		public String url;
		public String text;
		public String article;

		public HomePagerItem() {}

		public HomePagerItem(String id, int resId, String url, String text, String art) {
			this.id = id;
			this.resId = resId;
			this.url = url;
			this.text = text;
			this.article = art;
		}

		public int getResId() {
			return resId;
		}

		public void setResId(int resId) {
			this.resId = resId;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}
	}
}
