/*
 * Shows booking-history rows, putting each ListItemRegisterBookHistoryModel's name in the key view
 * and its clinic_date in the value view.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 预约历史适配器
 */
public class ListItemBookHistoryAdapter extends FactoryAdapter<ListItemRegisterBookHistoryModel> {

	public ListItemBookHistoryAdapter(Context context, List<ListItemRegisterBookHistoryModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemRegisterBookHistoryModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		// This layout must contain both the key and value ids, because the holder's injection
		// throws when either is missing.
		return R.layout.list_item_register_book;
	}

	static class ViewHolder implements ViewHolderFactory<ListItemRegisterBookHistoryModel> {

		@InjectView(R.id.value)
		TextView value;
		@InjectView(R.id.key)
		TextView key;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemRegisterBookHistoryModel e, int position, FactoryAdapter<ListItemRegisterBookHistoryModel> adapter) {
			// Only name and clinic_date are shown, and the position and adapter arguments are not
			// used.
			key.setText(e.name);
			value.setText(e.clinic_date);
		}
	}
}
