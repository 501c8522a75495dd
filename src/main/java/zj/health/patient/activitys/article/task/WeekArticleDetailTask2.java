/*
 * Fetches one article's body with a single AppHttpRequest and passes the parsed ArticleDetailModel
 * to its target. Any OnLoadingDialogListener of ArticleDetailModel can be the target, which lets
 * MedicineNewsDetailTask reuse it unchanged. Like the weekly task, it only fits the pager
 * interface: requestNext does nothing and hasMore is always false.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads the body of one article (an article listed under a weekly article, or a medicine news
 * article) for its detail screen.
 */
public class WeekArticleDetailTask2 extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {

    private AppHttpRequest<ArticleDetailModel> appHttpRequest;

    public WeekArticleDetailTask2(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
        appHttpRequest.setApiName("api.article.detail");
    }

    /**
     * The article's id, sent under "id".
     */
    public WeekArticleDetailTask2 setClass(long id) {
        // Sent with the request on requestIndex, so it must be set before that call.
        appHttpRequest.add("id", id);
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public ArticleDetailModel parse(JSONObject json) throws AppPaserException {
        return new ArticleDetailModel(json);
    }

    @Override
    public void result(ArticleDetailModel model) {
        // Unlike the weekly task, the target only has to implement the listener interface, not be
        // a particular activity.
        OnLoadingDialogListener<ArticleDetailModel> activity = getTarget();
        activity.onLoadFinish(model);
    }
}
