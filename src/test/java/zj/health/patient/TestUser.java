package zj.health.patient;

import android.widget.EditText;

import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.cq.sanxia.patient.R;

import org.robolectric.Robolectric;

import java.util.List;

import stub.server.HospitalServer;

/**
 * The stand-in server's demo user (stubs/data/account.json), logged in through the login screen,
 * and the SMS the server sent.
 */
public final class TestUser {

    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    private TestUser() {
    }

    /**
     * Logs in as the given user on the login screen and waits for it to close.
     */
    public static LoginActivity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name)).setText(phone);
        ((EditText) login.findViewById(R.id.user_pass)).setText(password);
        login.findViewById(R.id.submit).performClick();
        Loop.until(login::isFinishing);
        return login;
    }

    public static LoginActivity login() {
        return login(PHONE, PASSWORD);
    }

    /**
     * The last code or password the server's log shows as sent to this phone.
     */
    public static String lastSms(HospitalServer server, String phone) {
        List<String> log = server.log();
        for (int i = log.size() - 1; i >= 0; i--) {
            String line = log.get(i);
            if (line.startsWith("SMS to " + phone + ":")) {
                return line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return null;
    }
}
