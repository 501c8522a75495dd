/*
 * Lists ListItemDiseaseModel items in the single-key row layout, each row showing whatever the
 * item's getKey returns.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemDiseaseModel;

public class DiseaseListAdapter extends FactoryAdapter<ListItemDiseaseModel> {
	public DiseaseListAdapter(Context context, List<ListItemDiseaseModel> items) {
		super(context, items);
	}

	public DiseaseListAdapter(Context context) {
		super(context);
	}


	@Override
	protected ViewHolderFactory<ListItemDiseaseModel> createFactory(View view) {
		return new ViewHolder<ListItemDiseaseModel>(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}


	/**
	 * The holder accepts any AdapterSingleKeyListener, so the same row binding serves every model
	 * that exposes getKey. Here it is used with ListItemDiseaseModel.
	 */
	static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(E item) {
			key.setText(item.getKey());
		}
	}
}
