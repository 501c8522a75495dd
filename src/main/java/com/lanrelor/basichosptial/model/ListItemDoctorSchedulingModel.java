/*
 * Holds one doctor scheduling entry from JSON: date, weekday, label, type and time text as
 * strings, plus an integer available_flag.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemDoctorSchedulingModel {

    public String clinic_date;
    public String day_of_week;
    public String clinic_label;
    public String clinic_type;
    public String time_desc;
    public int available_flag;

    public ListItemDoctorSchedulingModel(JSONObject item) {
        clinic_date = item.optString("clinic_date");
        day_of_week = item.optString("day_of_week");
        clinic_label = item.optString("clinic_label");
        clinic_type = item.optString("clinic_type");
        time_desc = item.optString("time_desc");
        // optInt yields 0 when the key is missing or not numeric.
        available_flag = item.optInt("available_flag");
    }
}
