/*
 * Shows KeyValueModel items as key/value rows with two view types, each with its own layout, and
 * one ViewHolder class binds both. The holder picks each row's background from the row's position
 * and the adapter's total count. This lets a single row, the first row, the last row and middle
 * rows be styled apart.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class DetailKeyValueAdapter extends MultiTypeFactoryAdapter<KeyValueModel> {
	public DetailKeyValueAdapter(Context context, List<KeyValueModel> datas) {
		super(context, datas);
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	protected int getChildLayoutId(int type) {
		// Type 0 uses the first layout, and any other type value uses the second.
		return type == 0 ? R.layout.list_item_detail_key_value : R.layout.list_item_detail_key_value_1;
	}

	@Override
	protected MultiTypeViewHolderFactory<KeyValueModel> createViewHolder(View view, int type) {
		// The type is ignored here, so both layouts must contain key, value and
		// list_item_detail_layout, because the injector throws on any missing id.
		return new ViewHolder(view);
	}

	static class ViewHolder implements MultiTypeViewHolderFactory<KeyValueModel> {
		@InjectView(R.id.key)
		TextView key;
		@InjectView(R.id.value)
		TextView value;
		@InjectView(R.id.list_item_detail_layout)
		View frame;

		public ViewHolder(View layout) {
			ButterKnife.inject(this, layout);
		}

		@Override
		public void init(KeyValueModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
			key.setText(item.key);
			value.setText(item.value);
			// The row of a list with one row gets the single-row background, the first of several
			// the first-row one.
			if (position == 0) {
				if (adapter.getCount() == 1) {
					frame.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_btn_zoom_in_disabled_night);
				} else {
					frame.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector_night);
				}
			} else if (adapter.getCount() - 1 == position) {
				frame.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_pressed_night);
			} else {
				frame.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector_night);
			}
			// Padding is zeroed after the background is set, because setting a background resource
			// can apply the drawable's own padding to the view.
			frame.setPadding(0, 0, 0, 0);
		}
	}
}
