/*
 * Shows a hospital detail web page in a ScrollWebView and offers three actions: nearby places,
 * navigation and floor views. onCreate restores saved fields, binds views, loads the page for
 * hosptial_yydh_id, and builds a HospitalLocationModel from the latitude and longitude extras.
 * init then fills the model's name and city and sets loadFinish. The click handlers open the next
 * screen only once loadFinish is true, and onLoadFinish can replace the model with one built from
 * a loaded HospitalDetail.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.floor.HospitalViewActivity;
import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.utils.Utils;
import com.pelvofen.widget.ScrollWebView;
import com.pelvofen.widget.SquareImageView;
import com.pelvofen.widget.WebScrollView;

import zj.health.patient.BundleInjector;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.uitls.NumberUtils;

@SuppressLint("SetJavaScriptEnabled") public class HospitalWebDetailActivity extends BaseLoadViewActivity<HospitalDetail> {
	@InjectView(R.id.hospital_detail_description)SquareImageView image;
	@InjectView(R.id.webscroll)WebScrollView webscroll;
	
	@Optional @InjectExtra("longitude")String longitude;
	@Optional @InjectExtra("latitude")String latitude;
	/**
	 * Holds 0 if never set. It forms part of the page address and decides which floor screen
	 * opens.
	 */
	@Optional@InjectExtra("hosptial_yydh_id")long hosptial_yydh_id;
	
	private HospitalLocationModel locationModel;
	/**
	 * Gates all three click handlers; init and onLoadFinish set it.
	 */
	private boolean loadFinish;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    // Restored fields are read further down in this method, so this must run before the model
	    // is built.
	    BundleInjector.restoreInstanceState(this, savedInstanceState);
		setContentView(R.layout.layout_hospital_description_2);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.hospital_detail_title);
		
		ScrollWebView myWebView = (ScrollWebView) findViewById(R.id.webview);
		 
	    myWebView.getSettings().setJavaScriptEnabled(true); 	
	    show();
	    locationModel = new HospitalLocationModel();
	    // Double.parseDouble throws on a null or non-numeric string, so the latitude and longitude
	    // extras must hold numbers at this point.
	    locationModel.latitude=Double.parseDouble(latitude);
	    locationModel.longitude=Double.parseDouble(longitude);
	    myWebView.loadUrl("http://wap.health.example/hospitalDetail.htm?hospitalId="+hosptial_yydh_id);
		myWebView.setWebViewClient(new WebViewClient() {   
		    @Override   
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {  
		    	
		    	// Rebuilt on each call, so it always matches the address loaded above for the
		    	// current id.
		    	String urlStr = "http://wap.health.example/hospitalDetail.htm?hospitalId="+hosptial_yydh_id;

		    	
		    	// Only the exact detail address loads in place. For example, with id 12, a link
		    	// ending hospitalId=13 goes to Utils.openUrl, and returning true stops the WebView
		    	// from loading it.
		    	if(!url.equals(urlStr)){
		    		Utils.openUrl(HospitalWebDetailActivity.this, url);
		    		return true;
		    	}else{
		    		return super.shouldOverrideUrlLoading(view, url);
		    	}
		   		     
		    }  
		});  
		
		
		myWebView.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Only at 100 percent is dismiss called, with a message whose what is 200.
				if(newProgress == 100){
					Message msg =Message.obtain();
					msg.what = 200;
					dismiss(msg);
				}
			}
		});
		init();
	}
	
	private void init(){
		// Name and city come from string resources of the com.baidu.navisdk package, not from the
		// hospital data.
		locationModel.name=getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_download_finish);
		locationModel.city=getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_resume_download);
		loadFinish=true;
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The saved Bundle is read back in onCreate through BundleInjector.restoreInstanceState.
		Bundles.saveInstanceState(this, outState);
	}
	
	@Override
	protected int loadResId() {
		return R.id.hospital_detail_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.webview;
	}
	
//	附近
	@OnClick(R.id.hospital_detail_navigation_perihery)
	public void perhery(){
		// Clicks that arrive before loadFinish is set are ignored without feedback.
		if(loadFinish){
			Intent intent =new Intent(this,HospitalperiheryActivity.class);
			intent.putExtra("model", locationModel);
			startActivity(intent);
		}
	}
	
//导航
	@OnClick(R.id.hospital_detail_navigation)
	public void navigation(){
		if(loadFinish){
			Intent intent =new Intent(this,HospitalLocationActivity.class);
			intent.putExtra("model", locationModel);
			startActivity(intent);
		}
	}
	
//楼层
	@OnClick(R.id.hospital_detail_floor_navigation)
	public void floor(){
		if(loadFinish){
			// Id 2266 opens HospitalViewActivity with no extras. Any other id opens
			// HospitalPartListActivity with the id passed as a string, so 15 becomes "15".
			if(hosptial_yydh_id==2266){
				Intent intent =new Intent(this,HospitalViewActivity.class);
				startActivity(intent);
			}else{
				Intent intent=new Intent(this,HospitalPartListActivity.class);
				intent.putExtra("id", hosptial_yydh_id+"");
	        	startActivity(intent);
			}
		}
	}

	@Override
	public void onLoadFinish(HospitalDetail model) {
		locationModel=new HospitalLocationModel();
		locationModel.latitude=NumberUtils.toDouble(model.latitude);
		locationModel.longitude=NumberUtils.toDouble(model.longitude);
		locationModel.name=model.name;
		locationModel.city="上海市";
		loadFinish = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
	
	

}
