/*
 * Fills category rows with an icon and a label. update reaches child views by their index in
 * getChildViewIds, so index 0 must stay the image and index 1 the text.
 */
package zj.health.patient.adapter;

import android.app.Activity;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.activitys.utils.SingleTypeAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;

public class ListIemCategoryAdapter extends SingleTypeAdapter<ListItemIcoCategoryModel> {
	public ListIemCategoryAdapter(Activity activity, int layoutResourceId) {
		super(activity, layoutResourceId);
	}
	@Override
	protected int[] getChildViewIds() {
		return new int[]{
				R.id.list_item_image_category_ico,
				R.id.list_item_image_category_text
		};
	}
	@Override
	protected void update(int position,
			ListItemIcoCategoryModel item) {
		imageView(0).setImageDrawable(item.ico);
		setText(1, item.text);
	}
}
