package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * One call to the stand-in server: its api name, params and session, with helpers for the
 * answers.
 */
public final class Call {

    /** The server refuses the call: ret_code and ret_info of the answer. */
    public static final class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final String api;
    public final JSONObject params;
    public final String session;
    public final Store store;

    Call(String api, JSONObject params, String session, Store store) {
        this.api = api;
        this.params = params;
        this.session = session;
        this.store = store;
    }

    /**
     * The logged-in user of the call's session, or a refusal.
     */
    public JSONObject user() throws Refused {
        java.util.Map<String, String> sessions = store.state("sessions", new java.util.HashMap<String, String>());
        String phone = session == null ? null : sessions.get(session);
        JSONObject user = phone == null ? null : AccountApi.users(store).get(phone);
        if (user == null) {
            throw refuse("请先登录");
        }
        return user;
    }

    public String string(String key) {
        return params.optString(key, "");
    }

    /**
     * Refuses with the server's message, shown by the app as a toast.
     */
    public static Refused refuse(String message) {
        return new Refused(-1, message);
    }

    /**
     * One page of rows: the page asked by page_no and page_size, under "list" with pageCount.
     */
    public JSONObject page(List<JSONObject> rows) throws JSONException {
        return page(rows, "list");
    }

    public JSONObject page(List<JSONObject> rows, String key) throws JSONException {
        int size = params.optInt("page_size", 20);
        int no = Math.max(1, params.optInt("page_no", 1));
        if (size <= 0) {
            size = 20;
        }
        int pageCount = rows.isEmpty() ? 1 : (int) ((rows.size() + (long) size - 1) / size);
        JSONArray list = new JSONArray();
        long from = (long) (no - 1) * size;
        for (long i = from; i < rows.size() && i < from + size; i++) {
            list.put(rows.get((int) i));
        }
        return new JSONObject().put(key, list).put("pageCount", pageCount);
    }
}
