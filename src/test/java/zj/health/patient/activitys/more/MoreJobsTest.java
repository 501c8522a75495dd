/*
 * Drives the More screen through Robolectric against a HospitalServer started for each test. Each
 * test clicks a view of MoreMainActivity, waits with Loop.until for a toast, a dialog or a
 * finishing flag, and then checks what was shown or what the server recorded. The update tests
 * first rewrite the version entry in the server's stored home data, so the app compares its own
 * 1.0.0 with whatever edition the store returns. One test points the shared HttpClient at a
 * FakeReplies server and restores it afterwards. The feedback tests read what the server kept in
 * the store's feedback state.
 */
package zj.health.patient.activitys.more;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.httpclient.client.HttpClient;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.server.HospitalServer;
import zj.health.patient.AppContext;
import zj.health.patient.FakeReplies;
import zj.health.patient.Loop;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WebClientActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.activitys.healthpedia.PediaScreens.next;

/**
 * The More screen (Home's "more", no extras): the version, the service terms, the update check and
 * the feedback, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {

    /**
     * Started fresh in setUp. Tests edit its store to shape replies and read it to see what
     * requests left behind.
     */
    private HospitalServer server;
    private MoreMainActivity more;

    @Before
    public void setUp() throws Exception {
        server = HospitalServer.start();
        // Cleared so that getTextOfLatestToast only sees toasts raised by this test.
        ShadowToast.reset();
        // setup() runs create, start and resume and makes the screen visible, so its views can be
        // clicked as soon as it returns.
        more = Robolectric.buildActivity(MoreMainActivity.class).setup().get();
    }

    @Test
    public void showsTheVersionAndTheServiceTerms() {
        assertEquals("当前版本：1.0.0", ((TextView) more.findViewById(R.id.more_version_name)).getText().toString());
        more.findViewById(R.id.more_service_role).performClick();
        WebClientActivity terms = next(more);
        assertEquals("免责声明", ((TextView) terms.findViewById(R.id.header_title)).getText().toString());
        assertEquals("http://wap.hospital.example/hospitalDisclaimer.htm?hospitalId=2266",
                shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Rewrites edition and is_update in the store's home version, clicks update, and waits until a
     * different dialog is the latest. Comparing against the dialog captured before the click keeps
     * an earlier dialog from ending the wait. The two calls below pass "1" for forced and "0" for
     * not forced.
     */
    private AlertDialog checkForUpdate(String edition, String forced) throws Exception {
        server.store().data("home").getJSONObject("version").put("edition", edition).put("is_update", forced);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        more.findViewById(R.id.more_update).performClick();
        Loop.until(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void updateCheckOffersANewerVersionForcedOrNot() throws Exception {
        // The server's edition is the app's own: nothing to offer.
        more.findViewById(R.id.more_update).performClick();
        Loop.until(() -> more.getString(R.string.update_newest).equals(ShadowToast.getTextOfLatestToast()));

        // 1.1.0 is newer than the app's 1.0.0 and not forced, so the dialog can be cancelled and
        // its negative button only puts the update off.
        AlertDialog dialog = checkForUpdate("1.1.0", "0");
        assertEquals("发现新版本 1.1.0", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals("以后再说", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the work posted by the click, here starting the download
        // intent, has run before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:18080/apk/patient.apk", download.getDataString());

        // Forced: no putting it off, only leaving the app.
        dialog = checkForUpdate("1.0.10", "1");
        // For a forced update the dialog cannot be dismissed, and its negative button quits
        // instead of deferring.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("退出", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Quitting finishes this screen and starts HomeActivity with exit set to true.
        assertTrue(more.isFinishing());
        Intent home = shadowOf(more).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("exit", false));
    }

    @Test
    public void updateCheckAnsweredWithoutVersionDetailsFails() throws Exception {
        // Every request gets status 200 and a body with a return code but no version object, which
        // the app reports with update_fail.
        FakeReplies fake = new FakeReplies(200, data -> "{\"return_code\":0}");
        HttpClient client = AppContext.appContext().getHttpClient();
        // updateDebug repoints the app-wide client. The finally block points it back at the
        // HospitalServer config URL and stops the fake, so later tests do not keep reaching the
        // stopped fake.
        client.updateDebug(fake.url());
        try {
            more.findViewById(R.id.more_update).performClick();
            Loop.until(() -> more.getString(R.string.update_fail).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            client.updateDebug(HospitalServer.configUrl());
            fake.stop();
        }
    }

    private List<JSONObject> feedback() {
        // The store's feedback list, with an empty list given as the default when no feedback has
        // been recorded.
        return server.store().state("feedback", new ArrayList<JSONObject>());
    }

    @Test
    public void feedbackReachesTheServerWithItsContact() {
        more.findViewById(R.id.more_feedback).performClick();
        FeedBackActivity feedback = next(more);
        ((TextView) feedback.findViewById(R.id.feedback_content)).setText("挂号很方便");
        ((TextView) feedback.findViewById(R.id.feedback_userinfo)).setText("13800000000");
        feedback.findViewById(R.id.feedback_submit).performClick();
        // The screen finishes once the submit is answered, so waiting on isFinishing also waits
        // for the request.
        Loop.until(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.more_feedback_3), ShadowToast.getTextOfLatestToast());
        assertEquals(1, feedback().size());
        // The content sent is the typed text followed by a signature line carrying the hospital
        // number and the app version.
        assertEquals("挂号很方便\n——来自患者客户端（医院编号2266）版本(1.0.0)", feedback().get(0).optString("content"));
        assertEquals("13800000000", feedback().get(0).optString("contact_way"));
    }

    @Test
    public void feedbackNeedsBothFieldsAndAPhoneOrEmailContact() {
        // Built directly rather than opened from More, so no click is needed to reach it.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        TextView content = (TextView) feedback.findViewById(R.id.feedback_content);
        TextView contact = (TextView) feedback.findViewById(R.id.feedback_userinfo);
        assertFalse(feedback.findViewById(R.id.feedback_submit).isEnabled());
        content.setText("很好用");
        assertFalse(feedback.findViewById(R.id.feedback_submit).isEnabled());
        // Submit is enabled once both fields hold text, whatever the contact looks like. The
        // contact's form is only checked when submit is pressed.
        contact.setText("12345");
        assertTrue(feedback.findViewById(R.id.feedback_submit).isEnabled());
        feedback.findViewById(R.id.feedback_submit).performClick();
        // Five digits are neither a phone number nor an email, so the app shows more_feedback_2
        // and sends no feedback request.
        assertEquals(feedback.getString(R.string.more_feedback_2), ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls().contains("api.user.feedback"));

        contact.setText("patient@example.com");
        feedback.findViewById(R.id.feedback_submit).performClick();
        Loop.until(feedback::isFinishing);
        assertEquals("patient@example.com", feedback().get(0).optString("contact_way"));
        // Emptying either field disables submit again.
        content.setText("");
        assertFalse(feedback.findViewById(R.id.feedback_submit).isEnabled());
    }
}
