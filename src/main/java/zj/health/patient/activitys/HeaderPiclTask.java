/*
 * Fetches the home page carousel picture list with one request and hands it to the home screen.
 * The constructor builds the request with its API name and a fixed client_type parameter, and
 * requestIndex sends it. parse pulls the "list" array out of the response object. result stores
 * that array in HomePageConfig and then posts a HeaderSuccessEvent on the bus.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.Events;
import zj.health.patient.HomePageConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class HeaderPiclTask extends RequestCallBackAdapter<JSONArray> implements ListPagerRequestListener {
    private AppHttpRequest<JSONArray> appHttpRequest;

    public HeaderPiclTask(Activity activity, Object object) {
        super(activity, object);
        appHttpRequest = new AppHttpRequest<JSONArray>(activity, this);
        appHttpRequest.setApiName("api.cqsx.carousel.picture.list");
        appHttpRequest.add("client_type", "1");
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void finishRequest(Message msg) {

    }

    @Override
    public int getError() {
        return 0;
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
    public void result(JSONArray data) {
        // HomeActivity.update reads HomePageConfig.COUNT when the event arrives, so the store has
        // to happen before the post.
        HomePageConfig.store(mActivity, data);
        BusProvider.getInstance().post(new Events.HeaderSuccessEvent());
    }

    @Override
    public JSONArray parse(JSONObject jsonObject) throws AppPaserException {
        // optJSONArray returns null when "list" is absent or not an array, so result can be handed
        // null.
        return jsonObject.optJSONArray("list");
    }
}
