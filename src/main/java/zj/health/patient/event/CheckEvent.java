package zj.health.patient.event;

/**
 * A question option was checked or unchecked. id is the option's id, isCheck its state after the
 * tap.
 */
public class CheckEvent {
    public final long id;
    public final boolean isCheck;

    public CheckEvent(long id, boolean isCheck) {
        this.id = id;
        this.isCheck = isCheck;
    }
}
