// Stand-in for the Baidu Map SDK's WalkingRouteResult (the SDK is not on Maven Central): the routes
// found, empty when error is not NO_ERROR.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WalkingRouteResult extends SearchResult {

    private final List<WalkingRouteLine> routeLines;

    WalkingRouteResult(ERRORNO error, List<WalkingRouteLine> routeLines) {
        this.error = error;
        this.routeLines = Collections.unmodifiableList(new ArrayList<WalkingRouteLine>(routeLines));
    }

    public List<WalkingRouteLine> getRouteLines() {
        return routeLines;
    }
}
