package zj.health.patient.event;

/**
 * Go to question number position (1-based) of count questions. A position past count means the
 * questions are done.
 */
public class PositionEvent {
    public final int position;
    public final int count;

    public PositionEvent(int position, int count) {
        this.position = position;
        this.count = count;
    }
}
