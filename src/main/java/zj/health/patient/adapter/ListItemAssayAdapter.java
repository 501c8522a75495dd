/*
 * Lists ListItemAssayModel items in the single-key row layout, each row showing the item's getKey
 * text.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemAssayModel;

public class ListItemAssayAdapter extends FactoryAdapter<ListItemAssayModel> {
	public ListItemAssayAdapter(Context context, List<ListItemAssayModel> datas) {
		super(context, datas);
	}
	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}
	@Override
	protected ViewHolderFactory<ListItemAssayModel> createFactory(View view) {
		return new ViewHolder<ListItemAssayModel>(view);
	}
	/**
	 * Bound to AdapterSingleKeyListener rather than to the assay model, so init relies only on
	 * getKey. The adapter creates it for ListItemAssayModel.
	 */
	static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
		@InjectView(R.id.list_item_single_key_text) TextView key;
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
		@Override
		public void init(E item) {
			key.setText(item.getKey());
		}
	}
}
