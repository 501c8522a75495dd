/*
 * Shows a web page in a WebView behind a loading view until the page reports full progress. url,
 * title and type come from the launching intent on a fresh start, or from the saved bundle after
 * recreation, and onSaveInstanceState stores them again. load chooses the header title and address
 * from type. The chrome client hands a message with code 200 to dismiss once progress reaches 100.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressLint("SetJavaScriptEnabled")
public class WebClientActivity extends BaseLoadViewActivity<Void> {

    @Icicle
    String url;
    @Icicle
    String title;
    @Icicle
    int type;
    private WebView mWebView;
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);

        ButterKnife.inject(this);
        headerView = new HeaderView(this);
        init(savedInstanceState);
        mWebView = (WebView) findViewById(R.id.webview);
        // JavaScript is switched on before loadUrl so that scripts run on the first page.
        mWebView.getSettings().setJavaScriptEnabled(true);

        // show runs before load so the loading view is already visible while the page starts
        // fetching.
        show();
        load();
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress == 100) {
                    Message msg = Message.obtain();
                    msg.what = 200;
                    dismiss(msg);
                }
            }
        });

    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("url");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void load() {

        switch (type){
            // type 0, which is also the result when the intent has no type extra, ignores the
            // title and url extras and uses a fixed title resource and a fixed page address.
            case 0:
                headerView.setTitle(R.string.more_s);
                url = "http://wap.hospital.example/hospitalDisclaimer.htm?hospitalId=2266";
                break;
            default:
                headerView.setTitle(title);
                break;
        }
        mWebView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.webview_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.webview;
    }

    @Override
    public void onLoadFinish(Void v) {

    }
}
