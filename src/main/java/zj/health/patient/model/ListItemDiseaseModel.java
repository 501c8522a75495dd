package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A disease. key is its index text for the A-Z list (its first letter names the section, e.g.
 * "G" or "GM"); getKey() gives the name, which the disease lists show.
 */
public class ListItemDiseaseModel implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;
    public String key;

    public ListItemDiseaseModel(JSONObject item) {
        id = item.optLong("id");
        name = item.optString("name");
        key = item.optString("key");
    }

    @Override
    public String getKey() {
        return name;
    }
}
