/*
 * Holds event types; HeaderSuccessEvent carries no data and signals by its type alone.
 */
package zj.health.patient;

public final class Events {

    public static class HeaderSuccessEvent {
    }
}
