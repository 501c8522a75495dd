package zj.health.patient.event;

/**
 * A place was tapped in the nearby-places list: show it on the map under its title.
 */
public class LocationEvent {
    public final double latitude;
    public final double longitude;
    public final String title;

    public LocationEvent(double latitude, double longitude, String title) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
    }
}
