// Stand-in for the Baidu Map SDK's OnGetRoutePlanResultListener (the SDK is not on Maven Central):
// receives the answer of a RoutePlanSearch on the main thread.
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {

    void onGetTransitRouteResult(TransitRouteResult result);

    void onGetDrivingRouteResult(DrivingRouteResult result);

    void onGetWalkingRouteResult(WalkingRouteResult result);
}
