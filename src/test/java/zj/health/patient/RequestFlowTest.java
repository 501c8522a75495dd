/*
 * Drives AppHttpRequest through its error paths and checks what reaches the callback, the toast
 * and the screen. Each test either points the shared HttpClient at a FakeReplies server with a
 * fixed status and body, or sends an unknown API name to HospitalServer. It then makes one request
 * whose callback records parsed lists and each finish message's what code. replyWith must run
 * before request. tearDown puts the client back on HospitalServer's URL so later tests reach the
 * regular server again.
 */
package zj.health.patient;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.server.HospitalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The request code's error paths, through AppContext and HttpClient to the callback (the answered
 * path runs in HomeTest and every job's test).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestFlowTest {

    /**
     * Hosts every request; its isFinishing shows whether an error path closed the screen.
     */
    private Activity activity;
    /**
     * Lists delivered to result(); every error path tested here must leave it empty.
     */
    private final List<JSONArray> results = new ArrayList<>();
    /**
     * The what code of each finishRequest message: 300, 400 and 500 tell the paths apart below.
     */
    private final List<Integer> finished = new ArrayList<>();
    /**
     * Stays null unless replyWith ran, so tearDown stops a fake only when one was started.
     */
    private FakeReplies fake;

    @Before
    public void setUp() throws Exception {
        HospitalServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // The client from AppContext is shared across tests, so without this reset later tests
        // would keep calling a stopped fake.
        AppContext.appContext().getHttpClient().updateDebug(HospitalServer.configUrl());
        if (fake != null) {
            fake.stop();
        }
    }

    private void request(String apiName) {
        // parse keeps only the "list" array of the reply's params; result and finishRequest just
        // record what they are given.
        AppHttpRequest<JSONArray> request = new AppHttpRequest<>(activity, new RequestCallBackAdapter<JSONArray>(activity) {
            @Override
            public JSONArray parse(JSONObject params) throws AppPaserException {
                return params.optJSONArray("list");
            }

            @Override
            public void result(JSONArray list) {
                results.add(list);
            }

            @Override
            public void finishRequest(android.os.Message msg) {
                finished.add(msg.what);
            }
        });
        request.setApiName(apiName);
        request.add("client_type", "1");
        request.request();
        // The callback arrives asynchronously, so the wait is needed before any test reads
        // finished.get(0).
        Loop.until(() -> !finished.isEmpty());
    }

    private void replyWith(int status, String body) throws Exception {
        // Every request gets this status and body; the lambda ignores the request data.
        fake = new FakeReplies(status, data -> body);
        HttpClient client = AppContext.appContext().getHttpClient();
        client.updateDebug(fake.url());
    }

    @Test
    public void nonZeroReturnCodeToastsAndClosesTheScreen() {
        // No reply body is faked here: HospitalServer gets a name it does not serve. The expected
        // outcome is code 300, a toast naming the API, and the activity finishing.
        request("api.no.such.call");
        assertEquals(300, (int) finished.get(0));
        assertTrue(results.isEmpty());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("api.no.such.call"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nonZeroRetCodeToastsTheServerMessageWithoutResult() throws Exception {
        // The outer return_code is 0 but ret_code is 2. The expected outcome is code 400 and a
        // toast of exactly ret_info, with the screen left open.
        replyWith(200, "{\"return_code\":0,\"return_params\":{\"ret_code\":2,\"ret_info\":\"号源已满\"}}");
        request("api.any");
        assertEquals(400, (int) finished.get(0));
        assertTrue(results.isEmpty());
        assertEquals("号源已满", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void replyThatIsNotJsonToastsServerError() throws Exception {
        // A 200 reply that does not parse as JSON ends with the same 500 code as an HTTP error,
        // but with its own toast text.
        replyWith(200, "<html>oops</html>");
        request("api.any");
        assertEquals(500, (int) finished.get(0));
        assertEquals("服务器错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void httpErrorStatusToastsItsMessage() throws Exception {
        // A 500 HTTP status toasts the app's http_status_code_error string, whatever the body.
        replyWith(500, "{}");
        request("api.any");
        assertEquals(500, (int) finished.get(0));
        assertEquals(activity.getString(com.lanrelor.cq.sanxia.patient.R.string.http_status_code_error),
                ShadowToast.getTextOfLatestToast());
    }
}
