package zj.health.patient.model;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A body part of the symptom self-check. id is its human_body_id, the id the body maps' areas
 * carry too.
 */
public class ListItemBodyModel implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;

    public ListItemBodyModel(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getKey() {
        return name;
    }
}
