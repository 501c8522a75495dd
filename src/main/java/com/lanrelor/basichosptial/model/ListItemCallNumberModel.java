/*
 * Reads a service group name and queue number from JSON, then builds show_no by formatting the
 * queue number into the tip_register_number string resource.
 */
package com.lanrelor.basichosptial.model;

import com.lanrelor.cq.sanxia.patient.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;

public class ListItemCallNumberModel {

    public String srvgroup_name;
    public String queue_no;
    public String show_no;

    public ListItemCallNumberModel(JSONObject item) {
        srvgroup_name = item.optString("srvgroup_name");
        queue_no = item.optString("queue_no");
        show_no = AppContext.appContext().getString(R.string.tip_register_number, queue_no);
    }

}
