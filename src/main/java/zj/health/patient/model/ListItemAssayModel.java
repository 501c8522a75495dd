package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A laboratory test of the health encyclopedia, shown by its name.
 */
public class ListItemAssayModel implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;

    public ListItemAssayModel(JSONObject item) {
        id = item.optLong("id");
        name = item.optString("name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
