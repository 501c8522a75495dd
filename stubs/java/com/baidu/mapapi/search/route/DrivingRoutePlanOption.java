// Stand-in for the Baidu Map SDK's DrivingRoutePlanOption (the SDK is not on Maven Central): start
// and end of a driving route search.
package com.baidu.mapapi.search.route;

public final class DrivingRoutePlanOption {

    PlanNode from;
    PlanNode to;

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
