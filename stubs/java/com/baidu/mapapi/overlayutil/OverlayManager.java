// Stand-in for the overlay helpers that come with the Baidu Map SDK (the SDK is not on Maven
// Central): a group of overlays put on a map together, taken off together and fitted into the view
// together. A subclass says what the group holds; a tap on one of its markers can be handled
// through onMarkerClick when the group is the map's OnMarkerClickListener.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {

    protected final BaiduMap baiduMap;
    private final List<Overlay> overlays = new ArrayList<Overlay>();

    public OverlayManager(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    /**
     * What the group puts on the map.
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    /**
     * Puts the group on the map, replacing what it put there before.
     */
    public final void addToMap() {
        removeFromMap();
        for (OverlayOptions options : getOverlayOptions()) {
            overlays.add(baiduMap.addOverlay(options));
        }
    }

    public final void removeFromMap() {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
    }

    /**
     * Centres and zooms the map so that the whole group is seen.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int points = 0;
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                builder.include(((Marker) overlay).getPosition());
                points++;
            } else if (overlay instanceof Polyline) {
                for (LatLng point : ((Polyline) overlay).getPoints()) {
                    builder.include(point);
                    points++;
                }
            }
        }
        if (points > 0) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        }
    }

    /**
     * True when the overlay is one this group put on the map.
     */
    protected final boolean owns(Overlay overlay) {
        return overlays.contains(overlay);
    }
}
