/*
 * A TypeModel pair whose key is text looked up from a string resource through the app context, and
 * whose value is a named JSON field read as text.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.model.TypeModel;

public class KeyValueModel extends TypeModel {
    public String key;
    public String value;

    public void key(int key) {
        this.key = AppContext.appContext().getString(key);
    }

    public void value(JSONObject object, String name) {
        this.value = object.optString(name);
    }


}
