// Stand-in for the Baidu Map SDK's DrivingRouteResult (the SDK is not on Maven Central): the routes
// found, empty when error is not NO_ERROR.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DrivingRouteResult extends SearchResult {

    private final List<DrivingRouteLine> routeLines;

    DrivingRouteResult(ERRORNO error, List<DrivingRouteLine> routeLines) {
        this.error = error;
        this.routeLines = Collections.unmodifiableList(new ArrayList<DrivingRouteLine>(routeLines));
    }

    public List<DrivingRouteLine> getRouteLines() {
        return routeLines;
    }
}
