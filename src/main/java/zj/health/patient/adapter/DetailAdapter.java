/*
 * Shows detail entries as a list that mixes title rows and content rows. Each view type picks a
 * row layout in getChildLayoutId and a matching holder in createViewHolder: type 0 is a title and
 * type 1 is content. The title holder shows item.text, and the content holder picks its text by
 * the item's contentType.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.model.DetailModel;

public class DetailAdapter extends MultiTypeFactoryAdapter<DetailModel> {

	public DetailAdapter(Context context, List<DetailModel> items) {
		super(context, items);
	}

	@Override
	public int getViewTypeCount() {
		// There are two view types, 0 and 1, so each layout is recycled separately.
		return 2;
	}

	@Override
	public boolean isEnabled(int position) {
		// No row can be clicked or selected.
		return false;
	}

	@Override
	protected int getChildLayoutId(int type) {
		// The content layout is the default, and only type 0 switches to the title layout.
		int layoutid = R.layout.list_item_detial_content;
		switch (type) {
			case 0:
				layoutid = R.layout.list_item_detial_title;
				break;
			default:
				break;
		}
		return layoutid;
	}

	@Override
	protected MultiTypeViewHolderFactory<DetailModel> createViewHolder(View view, int viewType) {
		MultiTypeViewHolderFactory<DetailModel> factory;
		switch (viewType) {
			case 0:
				factory = new TitleViewHolder(view);
				break;
			case 1:
				factory = new ContentViewHolder(view);
				break;
			default:
				factory = new TitleViewHolder(view);
				break;
		}
		return factory;
	}

	static class TitleViewHolder implements MultiTypeViewHolderFactory<DetailModel> {
		@InjectView(R.id.detail_title_text)
		TextView title;

		public TitleViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(DetailModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
			title.setText(item.text);
		}

	}

	static class ContentViewHolder implements MultiTypeViewHolderFactory<DetailModel> {
		@InjectView(R.id.detail_content_text)
		TextView content;

		public ContentViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(DetailModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
			// contentType 0 shows getContent and 1 shows getText. Any other value sets no text.
			switch (item.contentType) {
				case 0:
					content.setText(item.getContent());
					break;
				case 1:
					content.setText(item.getText());
					break;
				default:
					break;
			}
		}
	}

}
