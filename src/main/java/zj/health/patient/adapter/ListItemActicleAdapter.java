/*
 * Shows each ListItemActicleModel as a row with a title, a content text and a thumbnail fetched
 * from the item's smallPhoto address.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.model.ListItemActicleModel;

public class ListItemActicleAdapter extends FactoryAdapter<ListItemActicleModel> {

	public ListItemActicleAdapter(Context contex, List<ListItemActicleModel> items) {
		super(contex, items);
	}

	@Override
	protected ViewHolderFactory<ListItemActicleModel> createFactory(View view) {
		return new ViewHolder(view);
	}
	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_article;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel>{
		@InjectView(R.id.list_item_article_title) TextView title;
		@InjectView(R.id.list_item_article_image) NetworkedCacheableImageView image;
		@InjectView(R.id.list_item_article_content) TextView content;

		/**
		 * ButterKnife.inject either binds all three views or throws, so init can rely on them
		 * being present.
		 */
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
		@SuppressWarnings("deprecation")
		@Override
		public void init(ListItemActicleModel item) {
			content.setText(item.htmlContent);
			title.setText(item.title);
			// Each init asks the image view to load smallPhoto and shows a placeholder drawable
			// from the navigation SDK's resources while the picture loads.
			image.loadImage(item.smallPhoto, new PicassoBitmapOptions(image).placeholder(com.baidu.navisdk.R.drawable.nsdk_drawable_common_bg_card_projection_night), null);
		}
	}
}
