package zj.health.patient.event;

/**
 * A department was tapped in a department list.
 */
public class DepartEvent {
    public final long id;
    public final String name;

    public DepartEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
