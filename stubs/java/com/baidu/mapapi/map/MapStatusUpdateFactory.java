// Stand-in for the Baidu Map SDK's MapStatusUpdateFactory (the SDK is not on Maven Central).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    /**
     * Centres the map on the point, keeping the zoom.
     */
    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng, null, null);
    }

    /**
     * Sets the zoom level (3 to 21), keeping the centre.
     */
    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom, null);
    }

    /**
     * Centres on the box and takes the largest zoom at which it fits the view.
     */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return new MapStatusUpdate(null, null, bounds);
    }
}
