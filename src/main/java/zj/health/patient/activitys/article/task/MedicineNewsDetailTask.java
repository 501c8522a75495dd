package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.MedinineNewsDetailActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads the body of a medicine news article.
 * Its target must be a MedinineNewsDetailActivity, because result casts to that type.
 */
public class MedicineNewsDetailTask extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {

    private AppHttpRequest<ArticleDetailModel> appHttpRequest;

    public MedicineNewsDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
        appHttpRequest.setApiName("api.article.medicine.detail");
    }

    /**
     * The article's id, sent under "id".
     */
    public MedicineNewsDetailTask setClass(long id) {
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
        MedinineNewsDetailActivity activity = getTarget();
        activity.onLoadFinish(model);
    }
}
