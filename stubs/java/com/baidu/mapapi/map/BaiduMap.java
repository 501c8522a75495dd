// Stand-in for the Baidu Map SDK's BaiduMap (the SDK is not on Maven Central): the state of one
// map view. It keeps the overlays (markers, lines), the info window, the map status (centre and
// zoom), the map-type switch and the my-location layer, and has its MapView redraw
// when they change. Taps found by the view reach the marker and info-window listeners.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;

    private final MapView view;
    final List<Overlay> overlays = new ArrayList<Overlay>();
    InfoWindow infoWindow;
    LatLng center = new LatLng(39.915, 116.404);
    float zoom = 12f;
    private LatLngBounds pendingBounds;
    int mapType = MAP_TYPE_NORMAL;
    boolean myLocationEnabled;
    MyLocationConfiguration myLocationConfiguration;
    MyLocationData myLocationData;
    OnMapLoadedCallback mapLoadedCallback;
    OnMarkerClickListener markerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        refresh();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        if (overlays.remove(overlay)) {
            overlay.map = null;
            refresh();
        }
    }

    /**
     * Removes every overlay and the info window.
     */
    public final void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        infoWindow = null;
        refresh();
    }

    /**
     * The overlays in the order they were added (inspection aid of this stand-in).
     */
    public final List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<Overlay>(overlays));
    }

    /**
     * Shows the window, replacing the one shown before.
     */
    public final void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        refresh();
    }

    public final void hideInfoWindow() {
        infoWindow = null;
        refresh();
    }

    /**
     * The window shown, or null (inspection aid of this stand-in).
     */
    public final InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public final void setMapStatus(MapStatusUpdate update) {
        if (update.bounds != null) {
            pendingBounds = update.bounds;
            fitPendingBounds();
        }
        if (update.target != null) {
            center = update.target;
        }
        if (update.zoom != null) {
            zoom = clampZoom(update.zoom);
        }
        refresh();
    }

    /**
     * Moves at once: this map has no animation.
     */
    public final void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public final MapStatus getMapStatus() {
        return new MapStatus(center, zoom);
    }

    /**
     * Fits a box asked for before the view had a size, once it has one.
     */
    void fitPendingBounds() {
        if (pendingBounds == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        LatLngBounds bounds = pendingBounds;
        pendingBounds = null;
        center = bounds.getCenter();
        double spanX = MapView.worldX(bounds.northeast.longitude) - MapView.worldX(bounds.southwest.longitude);
        double spanY = MapView.worldY(bounds.southwest.latitude) - MapView.worldY(bounds.northeast.latitude);
        // The box takes at most 80% of the view in each direction.
        double zx = spanX <= 0 ? MAX_ZOOM : log2(view.getWidth() * 0.8 / (spanX * MapView.TILE));
        double zy = spanY <= 0 ? MAX_ZOOM : log2(view.getHeight() * 0.8 / (spanY * MapView.TILE));
        zoom = clampZoom((float) Math.floor(Math.min(zx, zy) * 2) / 2f);
        refresh();
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static float clampZoom(float value) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, value));
    }

    /**
     * This stand-in has no traffic layer.
     */
    public final void setTrafficEnabled(boolean enabled) {
    }

    public final void setMapType(int type) {
        mapType = type == MAP_TYPE_SATELLITE ? MAP_TYPE_SATELLITE : MAP_TYPE_NORMAL;
        refresh();
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        refresh();
    }

    public final void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        refresh();
    }

    /**
     * Draws the position when the layer is enabled; in FOLLOWING and COMPASS modes the map is
     * centred on it.
     */
    public final void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        if (data != null && myLocationEnabled && myLocationConfiguration != null
                && myLocationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            center = new LatLng(data.latitude, data.longitude);
        }
        refresh();
    }

    /**
     * Called once, after the view is first laid out.
     */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * A tap on a marker: true when the listener took it.
     */
    boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /**
     * A tap on the info window shown.
     */
    boolean clickInfoWindow() {
        InfoWindow window = infoWindow;
        if (window == null || window.listener == null) {
            return false;
        }
        window.listener.onInfoWindowClick();
        return true;
    }

    void refresh() {
        view.invalidate();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
