/*
 * Shows body parts as a list of single-text rows. The adapter supplies the row layout and a
 * ViewHolder for each row view, and the holder writes each item's key into its TextView.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemBodyModel;

public class BodyListAdapter extends FactoryAdapter<ListItemBodyModel> {


	public BodyListAdapter(Context context) {
		super(context);
	}

	public BodyListAdapter(Context context, List<ListItemBodyModel> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemBodyModel> createFactory(View view) {
		// Building the holder with ListItemBodyModel requires that model to implement
		// AdapterSingleKeyListener.
		return new ViewHolder<ListItemBodyModel>(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	/**
	 * Generic over any AdapterSingleKeyListener. init reads only getKey and ignores the position
	 * and adapter.
	 */
	static class ViewHolder<E extends AdapterSingleKeyListener> implements ViewHolderFactory<E> {
		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(E item, int position, FactoryAdapter<E> adapter) {
			key.setText(item.getKey());
		}
	}

}
