// Stand-in for the walking-route overlay that comes with the Baidu Map SDK (the SDK is not on Maven
// Central): draws a walking route (see RouteOverlay).
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.route.WalkingRouteLine;

public class WalkingRouteOverlay extends RouteOverlay {

    private WalkingRouteLine line;

    public WalkingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(WalkingRouteLine line) {
        this.line = line;
    }

    @Override
    RouteLine<? extends RouteStep> routeLine() {
        return line;
    }

    @Override
    RouteNode entrance(RouteStep step) {
        return ((WalkingRouteLine.WalkingStep) step).getEntrace();
    }

    @Override
    int lineColor(RouteStep step) {
        return 0xCC43A047;
    }
}
