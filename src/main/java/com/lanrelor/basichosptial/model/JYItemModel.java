/*
 * Holds one result row of a report, copied from a JSON object key by key. optString turns absent
 * keys into empty strings.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class JYItemModel {
    public String report_item_name;
    public String result;
    public String units;
    public String abnormal_indicator;
    public String reference;

    public JYItemModel(JSONObject report) {
        this.report_item_name = report.optString("report_item_name");
        this.result = report.optString("result");
        // The JSON key is "unit", while the field is named units.
        this.units = report.optString("unit");
        this.abnormal_indicator = report.optString("abnormal_indicator");
        this.reference = report.optString("reference");
    }
}
