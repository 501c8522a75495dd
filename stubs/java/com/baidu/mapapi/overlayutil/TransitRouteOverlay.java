// Stand-in for the bus-route overlay that comes with the Baidu Map SDK (the SDK is not on Maven
// Central): draws a bus route, walking legs in green and bus legs in blue (see RouteOverlay).
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.route.TransitRouteLine;

public class TransitRouteOverlay extends RouteOverlay {

    private TransitRouteLine line;

    public TransitRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(TransitRouteLine line) {
        this.line = line;
    }

    @Override
    RouteLine<? extends RouteStep> routeLine() {
        return line;
    }

    @Override
    RouteNode entrance(RouteStep step) {
        return ((TransitRouteLine.TransitStep) step).getEntrace();
    }

    @Override
    int lineColor(RouteStep step) {
        return ((TransitRouteLine.TransitStep) step).getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING
                ? 0xCC43A047 : 0xCC1E88E5;
    }
}
