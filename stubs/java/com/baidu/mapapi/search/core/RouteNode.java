// Stand-in for the Baidu Map SDK's RouteNode (the SDK is not on Maven Central): a point of a route
// (its start, its end, or where a step begins or ends).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteNode {

    private final LatLng location;

    protected RouteNode(LatLng location) {
        this.location = location;
    }

    public static RouteNode location(LatLng location) {
        return new RouteNode(location);
    }

    public LatLng getLocation() {
        return location;
    }
}
