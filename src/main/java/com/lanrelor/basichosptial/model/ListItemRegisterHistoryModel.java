/*
 * Holds one registration history entry from JSON. Unlike the booking history model, it keeps id as
 * a string.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemRegisterHistoryModel {

    public String clinic_date;
    public String dept_name;
    public String id;
    public String doct_name;

    public ListItemRegisterHistoryModel(JSONObject item) {
        clinic_date = item.optString("clinic_date");
        dept_name = item.optString("dept_name");
        id = item.optString("id");
        doct_name  = item.optString("doct_name");
    }
}
