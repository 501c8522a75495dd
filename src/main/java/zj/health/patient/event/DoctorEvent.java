package zj.health.patient.event;

/**
 * A doctor was tapped in a doctor list.
 */
public class DoctorEvent {
    public final long id;
    public final String name;

    public DoctorEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
