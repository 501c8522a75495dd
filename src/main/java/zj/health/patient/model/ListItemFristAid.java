package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A first-aid topic of the health encyclopedia, shown by its name.
 */
public class ListItemFristAid implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;

    public ListItemFristAid(JSONObject item) {
        id = item.optLong("id");
        name = item.optString("name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
