// Stand-in for the Baidu Map SDK's MyLocationConfiguration (the SDK is not on Maven Central): how
// the my-location layer is drawn: its mode, whether the icon turns with the heading, and the icon
// (null: a blue dot).
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode == null ? LocationMode.NORMAL : mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }

    /**
     * NORMAL only draws the position; FOLLOWING also keeps the map centred on it; COMPASS also
     * keeps it centred.
     */
    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }
}
