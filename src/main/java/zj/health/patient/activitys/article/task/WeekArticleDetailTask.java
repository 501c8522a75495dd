/*
 * Fetches one weekly article with a single AppHttpRequest and delivers the parsed model to a
 * WeekArticleDetailActivity. setClass adds the article id, requestIndex sends the request, and the
 * whole response JSON goes to ArticleWeekDetailModel. It implements the pager interface but never
 * pages: requestNext does nothing and hasMore is always false.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads a weekly article's body and its related articles in one request.
 * Its target must be a WeekArticleDetailActivity, because result casts to that type.
 */
public class WeekArticleDetailTask extends RequestCallBackAdapter<ArticleWeekDetailModel> implements ListPagerRequestListener {

    private AppHttpRequest<ArticleWeekDetailModel> appHttpRequest;

    public WeekArticleDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArticleWeekDetailModel>(activity, this);
        appHttpRequest.setApiName("api.article.week.detail");
    }

    /**
     * The article's id, sent under "id".
     */
    public WeekArticleDetailTask setClass(long id) {
        // Must be called before requestIndex, since the request goes out with the parameters added
        // so far.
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

    /**
     * Empty because the article comes in one response; with hasMore false, no next page is asked
     * for.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public ArticleWeekDetailModel parse(JSONObject json) throws AppPaserException {
        // The whole response object goes to the model, which reads its own fields from it.
        return new ArticleWeekDetailModel(json);
    }

    @Override
    public void result(ArticleWeekDetailModel model) {
        WeekArticleDetailActivity activity = getTarget();
        activity.onLoadFinish(model);
    }
}
