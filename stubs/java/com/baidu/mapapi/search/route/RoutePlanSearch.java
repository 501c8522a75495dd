// Stand-in for the Baidu Map SDK's RoutePlanSearch (the SDK is not on Maven Central; the real one
// asks Baidu's route server). This one works the routes out itself from the coordinates of the two
// PlanNodes (see RoutePlanner) and hands the result to the listener on the main thread, as the
// real answer would arrive.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.List;

public final class RoutePlanSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the listener, so an answer not yet handed on goes nowhere.
     */
    public void destroy() {
        listener = null;
    }

    /**
     * A bus route: walk to a stop, ride, walk to the end; a short trip is walked. The city is
     * taken as the one both places are in.
     */
    public boolean transitSearch(TransitRoutePlanOption option) {
        final SearchResult.ERRORNO error = RoutePlanner.check(option.from, option.to);
        final List<TransitRouteLine> lines = error != SearchResult.ERRORNO.NO_ERROR ? Collections.<TransitRouteLine>emptyList()
                : Collections.singletonList(RoutePlanner.transit(option.from.getLocation(), option.to.getLocation()));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetTransitRouteResult(new TransitRouteResult(error, lines));
                }
            }
        });
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final SearchResult.ERRORNO error = RoutePlanner.check(option.from, option.to);
        final List<DrivingRouteLine> lines = error != SearchResult.ERRORNO.NO_ERROR ? Collections.<DrivingRouteLine>emptyList()
                : Collections.singletonList(RoutePlanner.driving(option.from.getLocation(), option.to.getLocation()));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDrivingRouteResult(new DrivingRouteResult(error, lines));
                }
            }
        });
        return true;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final SearchResult.ERRORNO error = RoutePlanner.check(option.from, option.to);
        final List<WalkingRouteLine> lines = error != SearchResult.ERRORNO.NO_ERROR ? Collections.<WalkingRouteLine>emptyList()
                : Collections.singletonList(RoutePlanner.walking(option.from.getLocation(), option.to.getLocation()));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetWalkingRouteResult(new WalkingRouteResult(error, lines));
                }
            }
        });
        return true;
    }
}
