/*
 * Lists ListItemBuildModel items in the single-key row layout, each row showing the item's
 * build_name.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemBuildModel;

public class ListItemBuildAdapter extends FactoryAdapter<ListItemBuildModel> {
	
	public ListItemBuildAdapter(Context context, List<ListItemBuildModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemBuildModel> createFactory(View view) {
		return new ViewHolder(view);
	}
	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemBuildModel> {
		@InjectView(R.id.list_item_single_key_text) TextView key;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemBuildModel e) {
			// Reads the build_name field directly, so this holder works only with
			// ListItemBuildModel, unlike the getKey-based holders that accept any
			// AdapterSingleKeyListener.
			key.setText(e.build_name);
		}
	}

}
