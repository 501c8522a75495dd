/*
 * Reads one building's id and name from JSON, both as text, "" when a key is missing.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A building of a hospital (api.bulid.by.hospital.id.list).
 */
public class ListItemBuildModel {
    public String build_id;
    public String build_name;

    public ListItemBuildModel(JSONObject object) {
        build_id = object.optString("build_id");
        build_name = object.optString("build_name");
    }
}
