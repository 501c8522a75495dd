/*
 * Shows one article. onCreate binds the views, then takes the list item model from the launching
 * Intent or from saved state and fills in the title and date. It then starts
 * MedicineNewsDetailTask for the item's id. The task reports back through onLoadFinish, which
 * renders the HTML body. loadResId and contentResId give the base class the ids of its loading
 * view and content view. onSaveInstanceState stores model, so a recreated activity does not read
 * the Intent again.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.MedicineNewsDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class MedinineNewsDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {

	@InjectView(R.id.article_detail_title)
	TextView title;
	@InjectView(R.id.article_detail_date)
	TextView date;
	@InjectView(R.id.article_detial_sub_list)
	LinearListView listView;
	@InjectView(R.id.article_body)
	TextView body;
	@InjectView(R.id.article_photo_layout)
	FrameLayout layout;

	@InjectView(R.id.article_detial_sub_article)
	View view;

	@InjectView(R.id.article_photo)
	NetworkedCacheableImageView phone;
	@InjectView(R.id.article_detail_from)
	TextView from;

	/**
	 * Assigned only in init, before any text view is filled. Every later use, including the task's
	 * id, assumes it is non-null.
	 */
	ListItemActicleModel model;

	/**
	 * Intent extra key under which the launching screen passes the ListItemActicleModel.
	 */
	private static final String LIST_ITEM="list_item";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.baidu.navisdk.R.layout.nsdk_layout_newer_guide_dialog);

		// Must follow setContentView and precede init, which writes into the injected views.
		ButterKnife.inject(this);

		init(savedInstanceState);

		new HeaderView(this).setTitle(R.string.medicine_use_need_know_detail_title);
		// This screen never loads an image into phone, so its photo layout is passed to setGone
		// with true.
		ViewUtils.setGone(layout, true);

		new MedicineNewsDetailTask(this, this)
		.setClass(model.id).requestIndex();	
	}

	private void init(Bundle savedInstanceState) {
		// A null bundle means a fresh start, so the model comes from the Intent. Otherwise the
		// saved model is restored and the Intent is not read.
		if(savedInstanceState==null){
			model=getIntent().getParcelableExtra(LIST_ITEM);
		}else{
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		title.setText(model.title);
		date.setText(model.date);
		from.setText(com.baidu.navisdk.R.string.nsdk_string_route_plan_lack_data_4);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);	
		Bundles.saveInstanceState(this, outState);
	}
	
	@OnClick(R.id.article_detail_from)
	void downLoad(){
		Uri myBlogUri = Uri.parse("http://app.example/patient.apk");
		Intent returnIt = new Intent(Intent.ACTION_VIEW, myBlogUri); 
		startActivity(returnIt);
	}
	
	@Override
	protected int loadResId() {
		return R.id.article_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.article_detail_scroll;
	}

	@Override
	public void onLoadFinish(ArticleDetailModel m) {
		// The content field is treated as HTML and converted to styled text before it is shown.
		body.setText(Html.fromHtml(m.content));
	}

}
