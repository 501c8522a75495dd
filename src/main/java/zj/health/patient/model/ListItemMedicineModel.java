package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * An entry of the medicine lists: a class of medicines, or a medicine when leaf is true (JSON
 * "leaf"); a class opens its children, a medicine its detail.
 */
public class ListItemMedicineModel implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;
    public boolean leaf;

    public ListItemMedicineModel(JSONObject item) {
        id = item.optLong("id");
        name = item.optString("name");
        leaf = item.optBoolean("leaf");
    }

    @Override
    public String getKey() {
        return name;
    }
}
