/*
 * Holds a doctor's name and title, both read as text from one JSON item.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemRegisterDoctor {


    public ListItemRegisterDoctor(JSONObject item) {
        doctor_name = item.optString("doctor_name");
        doctor_title = item.optString("doctor_title");
    }
    public String doctor_name;
    public String doctor_title;
}
