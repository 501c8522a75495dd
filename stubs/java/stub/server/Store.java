package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's data: each file of stubs/data is read once per reset, then kept and
 * changed in memory.
 */
public final class Store {

    private final Map<String, JSONObject> files = new HashMap<String, JSONObject>();
    private final Map<String, Object> state = new HashMap<String, Object>();

    void clear() {
        files.clear();
        state.clear();
    }

    /**
     * The JSON object of stubs/data/NAME.json.
     */
    public JSONObject data(String name) {
        JSONObject data = files.get(name);
        if (data == null) {
            try {
                File file = new File(HospitalServer.projectDir(), "stubs/data/" + name + ".json");
                data = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("stubs/data/" + name + ".json: " + e.getMessage(), e);
            }
            files.put(name, data);
        }
        return data;
    }

    /**
     * The rows of an array of a data file.
     */
    public List<JSONObject> rows(String name, String key) {
        return rows(data(name).optJSONArray(key));
    }

    public static List<JSONObject> rows(JSONArray array) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (int i = 0; array != null && i < array.length(); i++) {
            rows.add(array.optJSONObject(i));
        }
        return rows;
    }

    /**
     * A value the server keeps between calls until the next reset (users, sessions, orders).
     */
    @SuppressWarnings("unchecked")
    public <T> T state(String key, T initial) {
        if (state.get(key) == null) {
            state.put(key, initial);
        }
        return (T) state.get(key);
    }
}
