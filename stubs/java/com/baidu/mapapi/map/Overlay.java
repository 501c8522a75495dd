// Stand-in for the Baidu Map SDK's Overlay (the SDK is not on Maven Central): something drawn on
// the map (a marker or a line) until it is removed or the map is cleared.
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap map;
    int zIndex;

    Overlay(int zIndex) {
        this.zIndex = zIndex;
    }

    /**
     * Takes this overlay off its map.
     */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
