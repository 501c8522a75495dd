/*
 * Holds a department code and name, plus coordinates, built either from explicit values or from
 * JSON.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemRegisterDepartModel {

    public String dept_name;

    public String dept_code;

    public String latitude;

    public String longitude;

    public ListItemRegisterDepartModel( String dept_code, String dept_name, String latitude, String longitude) {
        this.dept_code = dept_code;
        this.dept_name = dept_name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * The JSON form fills only code and name, so latitude and longitude stay null.
     */
    public ListItemRegisterDepartModel(JSONObject item) {
        dept_name = item.optString("dept_name");
        dept_code = item.optString("dept_code");
    }
}
