/*
 * Holds one test list entry from JSON: number, specimen, specimen notes and request time, all as
 * text.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemJYModel {
    public String test_no;
    public String specimen;
    public String notes_for_spcm;
    public String requested_date_time;

    public ListItemJYModel(JSONObject item) {
        // test_no is read from the key "exma_no".
        test_no = item.optString("exma_no");
        specimen = item.optString("specimen");
        notes_for_spcm = item.optString("notes_for_spcm");
        requested_date_time = item.optString("requested_date_time");
    }
}
