// Stand-in for the Baidu Map SDK's MapStatus (the SDK is not on Maven Central): the centre and zoom
// level the map shows.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
