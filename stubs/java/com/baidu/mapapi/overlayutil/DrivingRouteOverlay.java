// Stand-in for the driving-route overlay that comes with the Baidu Map SDK (the SDK is not on Maven
// Central): draws a driving route (see RouteOverlay).
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.route.DrivingRouteLine;

public class DrivingRouteOverlay extends RouteOverlay {

    private DrivingRouteLine line;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine line) {
        this.line = line;
    }

    @Override
    RouteLine<? extends RouteStep> routeLine() {
        return line;
    }

    @Override
    RouteNode entrance(RouteStep step) {
        return ((DrivingRouteLine.DrivingStep) step).getEntrace();
    }

    @Override
    int lineColor(RouteStep step) {
        return 0xCC1E88E5;
    }
}
