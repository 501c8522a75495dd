/*
 * Lists KeyValueModel items in one layout, writing each key and value and colouring the value by
 * the item's type.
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

import zj.health.patient.adapter.FactoryAdapter;

public class DetailKeyValueNoArrowAdapter extends FactoryAdapter<KeyValueModel> {

	public DetailKeyValueNoArrowAdapter(Context context, List<KeyValueModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<KeyValueModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_key_value_noback;
	}

	static class ViewHolder implements ViewHolderFactory<KeyValueModel> {

		@InjectView(R.id.key)
		TextView key;

		@InjectView(R.id.value)
		TextView value;

		/**
		 * Both colours are resolved once when the holder is built, so init only applies them.
		 */
		int COLOR_NORMAL;
		int COLOR_RED;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			COLOR_NORMAL = view.getResources().getColor(R.color.checkbox_uncheck);
			COLOR_RED = view.getResources().getColor(R.color.red);
		}

		@Override
		public void init(KeyValueModel e, int position, FactoryAdapter<KeyValueModel> adapter) {
			key.setText(e.key);
			value.setText(e.value);
			// Type 0 shows the value in the normal colour, and any other type, for example 1 or
			// -1, shows it in red.
			if (e.type == 0) {
				value.setTextColor(COLOR_NORMAL);
			} else {
				value.setTextColor(COLOR_RED);
			}
		}
	}
}
