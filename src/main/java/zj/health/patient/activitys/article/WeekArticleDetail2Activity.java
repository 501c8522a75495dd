/*
 * Shows a single article opened from another article's sub-list. The item model comes from the
 * Intent or from saved state and supplies the header title, the title, the date and the id that
 * WeekArticleDetailTask2 requests. When the task finishes, onLoadFinish loads the large photo and
 * renders the HTML body. The base class uses loadResId and contentResId to switch between the
 * loading view and the content view.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask2;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

public class WeekArticleDetail2Activity extends BaseLoadViewActivity<ArticleDetailModel> {
	@InjectView(R.id.article_detail_title)
	TextView title;
	@InjectView(R.id.article_body)
	TextView body;
	@InjectView(R.id.article_detail_date)
	TextView date;
	@InjectView(R.id.article_photo)
	NetworkedCacheableImageView phone;

	@InjectView(R.id.article_detail_from)
	TextView from;

	/**
	 * Set in init before anything reads it. onCreate then uses its title and id, so a null model
	 * fails there.
	 */
	ListItemActicleModel model;

	/**
	 * Same extra key that WeekArticleDetailActivity uses when it starts this screen.
	 */
	private static final String LIST_ITEM="list_item";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.baidu.navisdk.R.layout.nsdk_layout_newer_guide_dialog);

		ButterKnife.inject(this);

		init(savedInstanceState);

		// The header shows the item's own title, not a fixed string resource.
		new HeaderView(this).setTitle(model.title);

		new WeekArticleDetailTask2(this, this).setClass(model.id).requestIndex();
	}

	private void init(Bundle savedInstanceState) {

		// Fresh start reads the Intent. Recreation restores the saved model instead.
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
		// The image is fetched from m.big_photo with a placeholder drawable shown until it
		// arrives. The third argument is passed as null.
		phone.loadImage(m.big_photo,
				new PicassoBitmapOptions(phone).placeholder(com.baidu.navisdk.R.drawable.nsdk_drawable_common_bg_card_projection_night_press),null);

		body.setText(Html.fromHtml(m.content));
	}

}
