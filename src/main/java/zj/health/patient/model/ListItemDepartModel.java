package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A department of a hospital (api.hospital.faculty.list); describ is its introduction, "" when it
 * has none.
 */
public class ListItemDepartModel implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;
    public String describ;

    public ListItemDepartModel(JSONObject object) {
        id = object.optLong("id");
        name = object.optString("name");
        describ = object.optString("describ");
    }

    @Override
    public String getKey() {
        return name;
    }
}
