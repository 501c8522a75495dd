/*
 * Shows a weekly article with an optional list of related articles. onCreate binds the views,
 * takes the list item model from the Intent or saved state, fills in the title and date, and
 * starts WeekArticleDetailTask for the item's id. onLoadFinish loads the photo and the HTML body.
 * When the result has sub-items, it reveals the sub-article view and fills listView. Tapping an
 * item opens WeekArticleDetail2Activity with that item under the same LIST_ITEM key.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class WeekArticleDetailActivity extends BaseLoadViewActivity<ArticleWeekDetailModel> {
	
	
	@InjectView(R.id.article_detail_title)
	TextView title;
	@InjectView(R.id.article_body)
	TextView body;
	
	@InjectView(R.id.article_detial_sub_list)
	LinearListView listView;
	
	@InjectView(R.id.article_detial_sub_article)
	View view;
	@InjectView(R.id.article_detail_date)
	TextView date;
	@InjectView(R.id.article_photo)
	NetworkedCacheableImageView phone;
	
	@InjectView(R.id.article_detail_from)
	TextView from;

	/**
	 * Filled in init and read right after for the title, date and task id.
	 */
	ListItemActicleModel model;

	private static final String LIST_ITEM="list_item";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.baidu.navisdk.R.layout.nsdk_layout_newer_guide_dialog);

		// Must run after setContentView, because the injected fields are used in init.
		ButterKnife.inject(this);

		init(savedInstanceState);

		new HeaderView(this).setTitle(R.string.article_week_detail_title);
		new WeekArticleDetailTask(this, this)
				.setClass(model.id).requestIndex();
	}
	
	private void init(Bundle savedInstanceState) {
		// Without saved state the model comes from the Intent. Otherwise the saved model is
		// restored.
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
	public void onLoadFinish(final ArticleWeekDetailModel m) {
		phone.loadImage(m.big_photo,
				new PicassoBitmapOptions(phone).placeholder(com.baidu.navisdk.R.drawable.nsdk_drawable_common_bg_card_projection_night_press),null);
				
		body.setText(Html.fromHtml(m.content));

		
		// datas must be non-null here. The view group stays in its previous visibility state when
		// the list is empty, and no adapter is set.
		if(!m.datas.isEmpty()){
			// Passing false to setGone reveals the sub-article area once items exist.
			ViewUtils.setGone(view, false);
			listView.setAdapter(new ListItemActicleAdapter(this, m.datas));
		}
		
		// The listener is attached even when datas is empty, but it only fires for rows the
		// adapter has created.
		listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
			
			@Override
			public void onItemClick(LinearListView parent, View view, int position, long id) {
				// For example, tapping position 2 passes m.datas.get(2) to the next screen, which
				// reads it from LIST_ITEM as its model.
				Intent intent=new Intent(parent.getContext(), WeekArticleDetail2Activity.class);
				intent.putExtra(LIST_ITEM, m.datas.get(position));
				startActivity(intent);
				
			}
		});
	}
	
}
