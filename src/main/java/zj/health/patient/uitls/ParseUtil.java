/*
 * Builds one model per entry of a JSON array by reflectively calling the model class's public
 * constructor that takes a JSONObject, appending to the given list or to a new one when that list
 * is null.
 */
package zj.health.patient.uitls;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * Builds models from a JSON array through their (JSONObject) constructor.
 */
public final class ParseUtil {

    private ParseUtil() {
    }

    public static <T> ArrayList<T> parseList(ArrayList<T> list, JSONArray array, Class<T> clazz) {
        if (list == null) {
            list = new ArrayList<T>();
        }
        if (array == null) {
            return list;
        }
        try {
            java.lang.reflect.Constructor<T> constructor = clazz.getConstructor(org.json.JSONObject.class);
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for an entry that is not an object, and null is what
                // the constructor then receives.
                list.add(constructor.newInstance(array.optJSONObject(i)));
            }
        } catch (Exception e) {
            // Any reflective failure, including an exception thrown inside the constructor,
            // surfaces here; models already appended stay in the list.
            throw new IllegalArgumentException(clazz.getName() + " has no public (JSONObject) constructor", e);
        }
        return list;
    }
}
