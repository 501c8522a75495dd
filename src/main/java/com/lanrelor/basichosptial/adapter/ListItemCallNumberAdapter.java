/*
 * Shows call-number rows, writing each ListItemCallNumberModel's srvgroup_name and show_no into
 * the list_item_call_number layout, with every row disabled.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 叫号适配器
 */
public class ListItemCallNumberAdapter extends FactoryAdapter<ListItemCallNumberModel> {
	public ListItemCallNumberAdapter(Context context, List<ListItemCallNumberModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemCallNumberModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_call_number;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCallNumberModel> {

		@InjectView(R.id.call_number_text)
		TextView number;
		@InjectView(R.id.call_number_depart)
		TextView depart;

		public ViewHolder(View layout) {
			ButterKnife.inject(this, layout);
		}

		@Override
		public void init(ListItemCallNumberModel e) {
			// srvgroup_name goes into the depart view and show_no into the number view.
			depart.setText(e.srvgroup_name);
			number.setText(e.show_no);
		}
	}

	@Override
	public boolean isEnabled(int position) {
		// Returning false for every position makes the rows display-only and not clickable.
		return false;
	}
}
