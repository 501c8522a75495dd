// Part of the stand-in for the overlay helpers that come with the Baidu Map SDK (the SDK is not on
// Maven Central): what the three route overlays share. A route is drawn as one line per step, a
// start and an end marker, and a small numbered marker where each step begins; a tap on a step
// marker calls onRouteNodeClick with the step's index.
package com.baidu.mapapi.overlayutil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.List;

abstract class RouteOverlay extends OverlayManager {

    private static final String STEP_INDEX = "route_step_index";

    RouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    abstract RouteLine<? extends RouteStep> routeLine();

    /** Where a step starts. */
    abstract RouteNode entrance(RouteStep step);

    /** The colour of a step's line. */
    abstract int lineColor(RouteStep step);

    /**
     * The start icon; null draws a green "起" dot.
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * The end icon; null draws a red "终" dot.
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    /**
     * A tap on the marker of step i; true when handled.
     */
    public boolean onRouteNodeClick(int i) {
        return false;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        RouteLine<? extends RouteStep> line = routeLine();
        if (line == null) {
            return options;
        }
        List<? extends RouteStep> steps = line.getAllStep();
        for (int i = 0; i < steps.size(); i++) {
            RouteStep step = steps.get(i);
            if (step.getWayPoints().size() >= 2) {
                options.add(new PolylineOptions().points(step.getWayPoints()).color(lineColor(step)).width(10).zIndex(1));
            }
        }
        for (int i = 0; i < steps.size(); i++) {
            RouteNode node = entrance(steps.get(i));
            if (node != null && node.getLocation() != null) {
                Bundle index = new Bundle();
                index.putInt(STEP_INDEX, i);
                options.add(new MarkerOptions().position(node.getLocation()).icon(dot(Color.WHITE, 0xFF1E88E5, String.valueOf(i + 1)))
                        .zIndex(5).extraInfo(index));
            }
        }
        if (line.getStarting() != null && line.getStarting().getLocation() != null) {
            BitmapDescriptor start = getStartMarker();
            options.add(new MarkerOptions().position(line.getStarting().getLocation())
                    .icon(start != null ? start : dot(0xFF43A047, Color.WHITE, "起")).zIndex(10));
        }
        if (line.getTerminal() != null && line.getTerminal().getLocation() != null) {
            BitmapDescriptor end = getTerminalMarker();
            options.add(new MarkerOptions().position(line.getTerminal().getLocation())
                    .icon(end != null ? end : dot(0xFFE53935, Color.WHITE, "终")).zIndex(10));
        }
        return options;
    }

    /**
     * A tap on one of this route's step markers goes to onRouteNodeClick.
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        if (!owns(marker) || marker.getExtraInfo() == null || !marker.getExtraInfo().containsKey(STEP_INDEX)) {
            return false;
        }
        return onRouteNodeClick(marker.getExtraInfo().getInt(STEP_INDEX));
    }

    private static BitmapDescriptor dot(int fill, int textColor, String text) {
        int size = 40;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF555555);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(fill);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - 3, paint);
        paint.setColor(textColor == fill ? Color.BLACK : textColor);
        paint.setTextSize(20);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, size / 2f, size / 2f + 7, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
