// Stand-in for the Baidu Map SDK's TransitRouteLine (the SDK is not on Maven Central): a bus route
// and its steps, walking legs and bus legs.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.VehicleInfo;

import java.util.List;

public final class TransitRouteLine extends RouteLine<TransitRouteLine.TransitStep> {

    TransitRouteLine(RouteNode starting, RouteNode terminal, List<TransitStep> steps) {
        super(starting, terminal, steps);
    }

    public static final class TransitStep extends RouteStep {
        private final TransitRouteStepType stepType;
        private final VehicleInfo vehicleInfo;
        private final RouteNode entrance;
        private final RouteNode exit;
        private final String instructions;

        TransitStep(TransitRouteStepType stepType, VehicleInfo vehicleInfo, int distance, int duration,
                List<LatLng> wayPoints, String instructions) {
            super(distance, duration, wayPoints);
            this.stepType = stepType;
            this.vehicleInfo = vehicleInfo;
            entrance = RouteNode.location(wayPoints.get(0));
            exit = RouteNode.location(wayPoints.get(wayPoints.size() - 1));
            this.instructions = instructions;
        }

        public TransitRouteStepType getStepType() {
            return stepType;
        }

        /**
         * The line taken; null for a walking step.
         */
        public VehicleInfo getVehicleInfo() {
            return vehicleInfo;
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

        public enum TransitRouteStepType {
            BUSLINE, SUBWAY, WAKLING
        }
    }
}
