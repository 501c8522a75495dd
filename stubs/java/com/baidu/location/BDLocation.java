// Stand-in for the Baidu location SDK's BDLocation (the SDK is not on Maven Central): one position
// fix, in degrees, with its accuracy radius in metres.
package com.baidu.location;

public final class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;

    BDLocation(double latitude, double longitude, float radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }
}
