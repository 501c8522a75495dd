// Stand-in for the Baidu Map SDK's PolylineOptions (the SDK is not on Maven Central): a line
// through points, with its colour and width in pixels.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {

    List<LatLng> points = new ArrayList<LatLng>();
    int color = 0xAA3366FF;
    int width = 8;
    int zIndex;

    public PolylineOptions points(List<LatLng> points) {
        this.points = new ArrayList<LatLng>(points);
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (points.size() < 2) {
            throw new IllegalStateException("a line needs at least two points");
        }
        return new Polyline(this);
    }
}
