package zj.health.patient.event;

/**
 * A vaccine was picked in a vaccine list.
 */
public class VaccineEvent {
    public final long id;
    public final String name;

    public VaccineEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
