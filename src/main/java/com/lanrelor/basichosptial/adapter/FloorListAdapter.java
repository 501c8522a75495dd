/*
 * Lists floor entries as single-text rows grouped under sticky headers. getHeaderId returns each
 * item's id, so items with the same id share a header, and getHeaderView fills that header with
 * the item's floor. Header views are inflated once and then reused through the holder stored in
 * their tag.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 楼层序列适配器
 */
public class FloorListAdapter extends FactoryAdapter<ListItemFloorModel> implements StickyListHeadersAdapter {
	public FloorListAdapter(Context context, List<ListItemFloorModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemFloorModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	public boolean isEnabled(int position) {
		// Every position reports disabled, so no row can be clicked or selected.
		return false;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
		// A reused header already carries its holder in its tag, so only a newly inflated view
		// creates and stores a holder.
		if (convertView == null) {
			// The view is inflated with attachToRoot false so that the list, not the inflater,
			// adds it to parent.
			convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
			holder = new HeaderViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}

		// The header text comes from the item at this position, so among rows with the same id,
		// the header shows that item's floor.
		holder.init(getItem(position));

		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		return getItem(position).id;
	}

	static class HeaderViewHolder {

		@InjectView(R.id.sticky_header)
		TextView text;

		public HeaderViewHolder(View itemView) {
			ButterKnife.inject(this, itemView);
		}

		public void init(ListItemFloorModel item) {
			text.setText(item.floor);
		}
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemFloorModel> {

		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View layout) {
			ButterKnife.inject(this, layout);
		}

		@Override
		public void init(ListItemFloorModel e) {
			key.setText(e.name);
			// Removes all four compound drawables so the row shows only its text.
			key.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
	}
}
