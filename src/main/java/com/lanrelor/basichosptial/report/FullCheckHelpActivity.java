/*
 * Shows one help picture with a matching title, chosen by the integer "type" extra. The values 0
 * and 1 each select a title and a drawable, and any other value closes the screen at once.
 */
package com.lanrelor.basichosptial.report;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.baidu.navisdk.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class FullCheckHelpActivity extends BaseActivity {

	private HeaderView header;
	private ImageView image_front;
	private Bitmap bmp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nsdk_layout_message_dialog);

		image_front = (ImageView) this.findViewById(com.lanrelor.cq.sanxia.patient.R.id.image_front);
		header = new HeaderView(this);
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);

		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 4;

		// A missing extra defaults to 0, so the first picture is shown.
		int type = getIntent().getIntExtra("type", 0);

		switch (type) {
		case 0:
			header.setTitle(com.lanrelor.cq.sanxia.patient.R.string.report_patientcode_help_treate_1);
			bmp = BitmapFactory.decodeResource(getResources(),
					R.drawable.nsdk_drawable_rg_ic_fullview);
			image_front.setImageBitmap(bmp);
			break;
		case 1:
			header.setTitle(com.lanrelor.cq.sanxia.patient.R.string.report_patientcode_help_board_1);
			bmp = BitmapFactory.decodeResource(getResources(),
					R.drawable.nsdk_drawable_rg_ic_car3d_night);
			image_front.setImageBitmap(bmp);
			break;

		// bmp stays null on this path, which the null check in onDestroy allows for.
		default:
			finish();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		image_front = null;
		// Recycling frees the decoded pixels as the screen goes away; the isRecycled test avoids
		// recycling twice.
		if (bmp != null && !bmp.isRecycled()) {
			bmp.recycle();
		}
		super.onDestroy();
	}
}
