/*
 * Holds one booking history entry from JSON. name takes the "dept_name" key, and optLong gives id
 * 0 when the key is absent or not numeric.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemRegisterBookHistoryModel {

    public String clinic_date;
    public String name;
    public long id;
    public String doct_name;

    public ListItemRegisterBookHistoryModel(JSONObject item) {
        clinic_date = item.optString("clinic_date");
        name = item.optString("dept_name");
        id = item.optLong("id");
        doct_name  = item.optString("doct_name");
    }
}
