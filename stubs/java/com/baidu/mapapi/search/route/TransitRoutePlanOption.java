// Stand-in for the Baidu Map SDK's TransitRoutePlanOption (the SDK is not on Maven Central): start,
// end and city of a bus route search.
package com.baidu.mapapi.search.route;

public final class TransitRoutePlanOption {

    PlanNode from;
    PlanNode to;
    String city;

    public TransitRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public TransitRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    public TransitRoutePlanOption city(String city) {
        this.city = city;
        return this;
    }
}
