/*
 * Holds a hospital location, with its coordinates as text, built either from explicit values or
 * from a JSON object.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemHospitalPartModel {
    public String id;
    public String hospital_name;
    public String hospital_id;
    public String latitude;
    public String longitude;

    /**
     * hospital_id is left null here, while the JSON constructor fills it.
     */
    public ListItemHospitalPartModel(String id, String name, String latitude, String longitude) {
        this.id = id;
        this.hospital_name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public ListItemHospitalPartModel(JSONObject item) {
        id = item.optString("id");
        hospital_name = item.optString("hospital_name");
        latitude = item.optString("latitude");
        longitude = item.optString("longitude");
        hospital_id = item.optString("hospital_id");
    }
}
