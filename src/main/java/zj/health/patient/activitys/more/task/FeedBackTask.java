/*
 * Sends user feedback to the api.user.feedback endpoint as a single request. Callers construct it,
 * fill the fields with setClass, then call requestIndex. Paging is switched off, the reply body is
 * not read, and the result callback closes the activity the task was built with.
 */
package zj.health.patient.activitys.more.task;

import android.app.Activity;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 意见反馈请求任务
 *
 */
public class FeedBackTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpRequest;

    public FeedBackTask(Activity activity, Object mTasktag) {
        super(activity, mTasktag);
        // This task is passed as the request's callback, so its parse and result methods serve
        // this request.
        appHttpRequest = new AppHttpRequest<String>(activity, this);
        appHttpRequest.setApiName("api.user.feedback");
    }

    public FeedBackTask setClass(String content, String contact_way) {
        // The content sent is the user's text, then a resource string formatted with 2266, then
        // the app version in parentheses.
        appHttpRequest.add("content", content + AppContext.appContext().getString(R.string.more_feedback_way, 2266L) + "(" + AppContext.mVersion + ")");
        appHttpRequest.add("contact_way", contact_way);
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.more_feedback_3;
    }

    @Override
    public int getError() {
        // Returns -1 where getSuccess returns a string resource id.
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
    public String parse(JSONObject json) throws AppPaserException {
        // The JSON is not inspected; an empty string is returned for any reply.
        return "";
    }

    @Override
    public void result(String t) {
        // Any result closes the activity, which returns the user to the previous screen.
        mActivity.finish();

    }

}
