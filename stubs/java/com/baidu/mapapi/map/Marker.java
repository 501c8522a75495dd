// Stand-in for the Baidu Map SDK's Marker (the SDK is not on Maven Central): an icon at a point of
// the map; the map view passes taps on it to BaiduMap's OnMarkerClickListener.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    private final LatLng position;
    private final String title;
    final BitmapDescriptor icon;
    private final Bundle extraInfo;

    Marker(MarkerOptions options) {
        super(options.zIndex);
        position = options.position;
        title = options.title;
        icon = options.icon;
        extraInfo = options.extraInfo;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
