/*
 * Lists hospital departments. Each row shows the department's key text and a button that opens a
 * dialog with its description. The holder keeps the row view so it can reach a Context for
 * building that dialog.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.MessageDialog;

import java.util.List;

import zj.health.patient.model.ListItemDepartModel;

public class DepartListAdapter extends FactoryAdapter<ListItemDepartModel> {


	public DepartListAdapter(Context context) {
		super(context);
	}

	public DepartListAdapter(Context context, List<ListItemDepartModel> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemDepartModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_hospital_depart;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDepartModel> {
		@InjectView(R.id.key)
		TextView key;
		@InjectView(R.id.btn_ksjj)
		Button ksjj;
		/**
		 * Kept so init can get a Context for the dialog.
		 */
		View view;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			this.view = view;
		}

		@Override
		public void init(final ListItemDepartModel item) {

			final Context context = view.getContext();
			key.setText(item.getKey());
			// The listener is set again on each init, replacing the old one, so a reused row opens
			// the description of the item it now shows.
			ksjj.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MessageDialog dialog = new MessageDialog(
							context, R.style.myDialog);
					dialog
							.setTitle(R.string.depart_detail_introduction);
					// An empty describ shows a fixed string resource instead. Any other value is
					// shown as it is.
					if (item == null
							|| "".equals(item.describ))
						dialog
								.setMsg(context
										.getString(com.baidu.navisdk.R.string.nsdk_string_od_title_mapdata_left));
					else
						dialog.setMsg(item.describ);
					dialog.show();

				}
			});
		}
	}
}
