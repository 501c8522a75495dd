package zj.health.patient.model;

/**
 * A row of a MultiTypeFactoryAdapter: type picks its view type.
 */
public class TypeModel {
    public int type;
}
