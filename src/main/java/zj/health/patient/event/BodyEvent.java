package zj.health.patient.event;

/**
 * A body part was picked, on the body map or in the body-part list. id is the part's
 * human_body_id.
 */
public class BodyEvent {
    public final long id;
    public final String name;

    public BodyEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
