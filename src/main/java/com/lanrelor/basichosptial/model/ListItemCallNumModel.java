/*
 * Holds department, doctor and queue number from one JSON list item. Any absent key becomes an
 * empty string.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemCallNumModel {
    public String dept_name;

    public String doctor_name;

    public String queue_no;

    public ListItemCallNumModel(JSONObject item) {
        dept_name = item.optString("dept_name");
        doctor_name = item.optString("doctor_name");
        queue_no = item.optString("queue_no");
    }
}
