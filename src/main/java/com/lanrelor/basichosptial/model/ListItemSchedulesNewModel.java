/*
 * Holds one schedule entry from JSON: department, doctor, two counts, two fees and a half-day
 * marker, all kept as text.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemSchedulesNewModel {


    public String dept_name;

    public String doctor_name;

    public String doctor_title;

    public String last_count;

    public String queue_count;

    public String gh_fee;

    public String zl_fee;

    public String sxw;

    public String id;

    public ListItemSchedulesNewModel(JSONObject item) {
        dept_name = item.optString("dept_name");
        doctor_name = item.optString("doctor_name");
        doctor_title = item.optString("doctor_title");
        last_count = item.optString("last_count");
        queue_count = item.optString("queue_count");
        // gh_fee comes from "register_fee" and zl_fee from "clinic_fee". sxw, below, comes from
        // "am_pm".
        gh_fee = item.optString("register_fee");
        zl_fee = item.optString("clinic_fee");
        sxw = item.optString("am_pm");
        id = item.optString("id");
    }
}
