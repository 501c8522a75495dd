/*
 * Loads one article category page by page through AppHttpPageRequest and hands each parsed page to
 * its target. setParams adds the category id once, and the page request sends it with every page.
 * requestIndex starts from the first page, requestNext asks for the next one, and hasMore reports
 * whether the last page has arrived. Each response's "list" array becomes a list of
 * ListItemActicleModel passed to the target's onLoadFinish.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Paged loader of the articles of one category. Its target is the list fragment that shows them.
 */
public class ArticleListTask extends RequestCallBackAdapter<ArrayList<ListItemActicleModel>>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemActicleModel>> appHttpPageRequest;

    public ArticleListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(activity, this);
        appHttpPageRequest.setApiName("api.article.list");
    }

    /**
     * The category's id, sent under "class_id" with every page.
     */
    public ArticleListTask setParams(int classId) {
        // Returns this so it can be chained onto the constructor, as
        // ArticleMultiListFragment.createLoader does.
        appHttpPageRequest.add("class_id", classId);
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
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        // isEnd is negated: once the request reports its end, the list stops asking for pages.
        return !appHttpPageRequest.isEnd();
    }

    @Override
    public ArrayList<ListItemActicleModel> parse(JSONObject json) throws AppPaserException {
        ArrayList<ListItemActicleModel> all = new ArrayList<ListItemActicleModel>();
        // Only the "list" array is read; other fields of the response are not used.
        ParseUtil.parseList(all, json.optJSONArray("list"), ListItemActicleModel.class);
        return all;
    }

    @Override
    public void result(ArrayList<ListItemActicleModel> all) {
        OnLoadingDialogListener<List<ListItemActicleModel>> target = getTarget();
        // The target must implement OnLoadingDialogListener for article lists to receive the page.
        target.onLoadFinish(all);
    }
}
