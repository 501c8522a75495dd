/*
 * Shows a list of possible symptoms, one text row each. Every row uses the same layout, and
 * createFactory gives each new row view a ViewHolder whose init writes the model's symptom into
 * that row's single text field.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemPossibleSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {

	public ListItemPossibleSymptomAdapter(Context context, List<ListItemPossibleSymptomModel> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> {

		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		/**
		 * Takes only the model, not a position or the adapter; a null symptom reaches setText
		 * unchanged.
		 */
		public void init(ListItemPossibleSymptomModel e) {
			key.setText(e.symptom);
		}
	}
}
