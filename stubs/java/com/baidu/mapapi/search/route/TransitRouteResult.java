// Stand-in for the Baidu Map SDK's TransitRouteResult (the SDK is not on Maven Central): the routes
// found, empty when error is not NO_ERROR.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransitRouteResult extends SearchResult {

    private final List<TransitRouteLine> routeLines;

    TransitRouteResult(ERRORNO error, List<TransitRouteLine> routeLines) {
        this.error = error;
        this.routeLines = Collections.unmodifiableList(new ArrayList<TransitRouteLine>(routeLines));
    }

    public List<TransitRouteLine> getRouteLines() {
        return routeLines;
    }
}
