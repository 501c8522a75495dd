// Stand-in for the Baidu Map SDK's Polyline (the SDK is not on Maven Central): a line drawn on the
// map through its points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.Collections;
import java.util.List;

public final class Polyline extends Overlay {

    private final List<LatLng> points;
    final int color;
    final int width;

    Polyline(PolylineOptions options) {
        super(options.zIndex);
        points = options.points;
        color = options.color;
        width = options.width;
    }

    public List<LatLng> getPoints() {
        return Collections.unmodifiableList(points);
    }

    public int getColor() {
        return color;
    }

    public int getWidth() {
        return width;
    }
}
