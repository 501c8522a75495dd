/*
 * Holds exam number, class and sub-class for one report entry, each read from JSON as text.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemJCModel {
    public String exam_no;
    public String exam_class;
    public String exam_sub_class;


    public ListItemJCModel(JSONObject report) {
        this.exam_no =  report.optString("exam_no");
        this.exam_class =  report.optString("exam_class");
        this.exam_sub_class =  report.optString("exam_sub_class");
    }
}
