/*
 * Keeps users, SMS codes and sessions in Store state: users is filled from the account rows
 * whenever its map is empty, codes are keyed by "phone|type", and login maps a random UUID session
 * to the user's phone. checkCode removes a code once it matches, so each code works once, and a
 * password change drops every session of that phone.
 */
package stub.server;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import zj.health.patient.uitls.AesUtils;

/**
 * The account calls: SMS codes, registration, login sessions, passwords and the profile. Users
 * start from stubs/data/account.json; passwords are kept as the app sends them (AesUtils.encryptPass).
 * SMS codes and new passwords go to the server's log, never into a reply.
 */
final class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    static final String[] PROFILE = {"name", "sex", "id_card", "treate_card", "address"};

    private AccountApi() {
    }

    static Map<String, JSONObject> users(Store store) {
        Map<String, JSONObject> users = store.state("users", new HashMap<String, JSONObject>());
        if (users.isEmpty()) {
            for (JSONObject user : store.rows("account", "users")) {
                users.put(user.optString("phone"), user);
            }
        }
        return users;
    }

    private static Map<String, String> codes(Store store) {
        return store.state("sms_codes", new HashMap<String, String>());
    }

    private static String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append(RANDOM.nextInt(10));
        }
        return s.toString();
    }

    private static boolean isPhone(String phone) {
        // Eleven digits: a 1, then 3 to 9, then nine more.
        return phone.matches("1[3-9]\\d{9}");
    }

    /**
     * Takes the code sent to the phone for that purpose, refusing a wrong one.
     */
    static void checkCode(Call call, String phone, String type, String code) throws Call.Refused {
        String sent = codes(call.store).get(phone + "|" + type);
        if (sent == null || !sent.equals(code)) {
            throw Call.refuse("验证码错误");
        }
        codes(call.store).remove(phone + "|" + type);
    }

    static void register(final HospitalServer server) {
        server.add("api.cqsx.regist.valid", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                String phone = call.string("phone");
                String type = call.string("type");
                if (!isPhone(phone)) {
                    throw Call.refuse("手机号码格式不正确");
                }
                // Only type "0", registration, is refused for a phone already registered; other
                // purposes, such as "2" for booking, get a code for any valid phone.
                if ("0".equals(type) && users(call.store).containsKey(phone)) {
                    throw Call.refuse("该手机号已注册");
                }
                String code = digits(6);
                codes(call.store).put(phone + "|" + type, code);
                server.log("SMS to " + phone + ": 验证码 " + code);
                return new JSONObject().put("ret_info", "验证码已发送");
            }
        });
        server.add("api.cqsx.user.regist", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                String phone = call.string("phone");
                if (users(call.store).containsKey(phone)) {
                    throw Call.refuse("该手机号已注册");
                }
                checkCode(call, phone, "0", call.string("valid"));
                JSONObject user = new JSONObject().put("phone", phone).put("password", call.string("password"))
                        .put("recommend_no", call.string("recommend_no"));
                users(call.store).put(phone, user);
                return new JSONObject().put("ret_info", "注册成功");
            }
        });
        server.add("api.cqsx.login", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                JSONObject user = users(call.store).get(call.string("login_name"));
                if (user == null || !user.optString("password").equals(call.string("password"))) {
                    throw Call.refuse("用户名或密码错误");
                }
                String session = UUID.randomUUID().toString();
                call.store.state("sessions", new HashMap<String, String>()).put(session, user.optString("phone"));
                JSONObject profile = new JSONObject();
                for (String key : PROFILE) {
                    profile.put(key, user.optString(key));
                }
                return new JSONObject().put("session_id", session).put("user", profile);
            }
        });
        server.add("api.cqsx.forgot.password", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                String phone = call.string("phone");
                JSONObject user = users(call.store).get(phone);
                if (user == null) {
                    throw Call.refuse("该手机号未注册");
                }
                String password = digits(6);
                user.put("password", AesUtils.encryptPass(password));
                server.log("SMS to " + phone + ": 新密码 " + password);
                return new JSONObject();
            }
        });
        server.add("api.cqsx.change.password", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                JSONObject user = call.user();
                if (!user.optString("password").equals(call.string("old_psw"))) {
                    throw Call.refuse("原密码错误");
                }
                user.put("password", call.string("new_psw"));
                Map<String, String> sessions = call.store.state("sessions", new HashMap<String, String>());
                for (Iterator<String> it = sessions.values().iterator(); it.hasNext(); ) {
                    if (it.next().equals(user.optString("phone"))) {
                        it.remove();
                    }
                }
                return new JSONObject();
            }
        });
        server.add("api.cqsx.info.modify", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                JSONObject user = call.user();
                for (String key : PROFILE) {
                    user.put(key, call.string(key));
                }
                return new JSONObject();
            }
        });
    }
}
