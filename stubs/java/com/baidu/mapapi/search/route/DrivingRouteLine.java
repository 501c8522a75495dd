// Stand-in for the Baidu Map SDK's DrivingRouteLine (the SDK is not on Maven Central): a driving
// route and its steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public final class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {

    DrivingRouteLine(RouteNode starting, RouteNode terminal, List<DrivingStep> steps) {
        super(starting, terminal, steps);
    }

    public static final class DrivingStep extends RouteStep {
        private final RouteNode entrance;
        private final RouteNode exit;
        private final String instructions;

        DrivingStep(int distance, int duration, List<LatLng> wayPoints, String instructions) {
            super(distance, duration, wayPoints);
            entrance = RouteNode.location(wayPoints.get(0));
            exit = RouteNode.location(wayPoints.get(wayPoints.size() - 1));
            this.instructions = instructions;
        }

        public RouteNode getEntrace() {
            return entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public String getInstructions() {
            return instructions;
        }
    }
}
