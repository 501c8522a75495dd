// Part of the stand-in for the Baidu Map SDK's route search (the SDK is not on Maven Central): the
// route geometry. A route runs along a street grid: half the north-south way, then the whole
// east-west way, then the rest north-south. Its legs are cut into steps of at most 1 km; each step
// has its haversine length, a time from the speed of its mode, the points it passes and an
// instruction ("右转，向东步行350米"). A bus route walks to a stop, rides most of the way and walks
// from the last stop to the end.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.VehicleInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class RoutePlanner {

    static final double EARTH_RADIUS = 6371008.8;
    /** m/s: about 4.3 km/h on foot. */
    static final double WALK_SPEED = 1.2;
    /** m/s: about 30 km/h by car in town. */
    static final double DRIVE_SPEED = 8.5;
    /** m/s: about 20 km/h by bus, stops included. */
    static final double BUS_SPEED = 5.5;
    /** Seconds waiting for the bus. */
    static final int BUS_WAIT = 300;
    /** Metres between bus stops. */
    static final double STOP_SPACING = 600;
    /** Metres: places closer than this are too near for a route. */
    static final double MIN_DISTANCE = 30;
    /** Metres: a shorter trip is walked even when a bus route is asked for. */
    static final double MIN_BUS_DISTANCE = 1000;
    /** Metres: the longest step. */
    static final double MAX_STEP = 1000;

    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private RoutePlanner() {
    }

    static SearchResult.ERRORNO check(PlanNode from, PlanNode to) {
        if (from == null || to == null || from.getLocation() == null || to.getLocation() == null
                || isZero(from.getLocation()) || isZero(to.getLocation())) {
            return SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        if (distance(from.getLocation(), to.getLocation()) < MIN_DISTANCE) {
            return SearchResult.ERRORNO.ST_EN_TOO_NEAR;
        }
        return SearchResult.ERRORNO.NO_ERROR;
    }

    private static boolean isZero(LatLng point) {
        return point.latitude == 0 && point.longitude == 0;
    }

    static WalkingRouteLine walking(LatLng from, LatLng to) {
        List<WalkingRouteLine.WalkingStep> steps = new ArrayList<WalkingRouteLine.WalkingStep>();
        List<List<LatLng>> segments = segments(path(from, to));
        for (int i = 0; i < segments.size(); i++) {
            List<LatLng> segment = segments.get(i);
            double length = length(segment);
            String text = lead(segments, i) + "向" + direction(segment) + "步行" + meters(length) + tail(segments, i);
            steps.add(new WalkingRouteLine.WalkingStep((int) Math.round(length), seconds(length, WALK_SPEED), segment, text));
        }
        return new WalkingRouteLine(RouteNode.location(from), RouteNode.location(to), steps);
    }

    static DrivingRouteLine driving(LatLng from, LatLng to) {
        List<DrivingRouteLine.DrivingStep> steps = new ArrayList<DrivingRouteLine.DrivingStep>();
        List<List<LatLng>> segments = segments(path(from, to));
        for (int i = 0; i < segments.size(); i++) {
            List<LatLng> segment = segments.get(i);
            double length = length(segment);
            String text = lead(segments, i) + "沿道路向" + direction(segment) + "行驶" + meters(length) + tail(segments, i);
            steps.add(new DrivingRouteLine.DrivingStep((int) Math.round(length), seconds(length, DRIVE_SPEED), segment, text));
        }
        return new DrivingRouteLine(RouteNode.location(from), RouteNode.location(to), steps);
    }

    static TransitRouteLine transit(LatLng from, LatLng to) {
        List<TransitRouteLine.TransitStep> steps = new ArrayList<TransitRouteLine.TransitStep>();
        List<LatLng> path = path(from, to);
        double total = length(path);
        if (total < MIN_BUS_DISTANCE) {
            List<List<LatLng>> segments = segments(path);
            for (int i = 0; i < segments.size(); i++) {
                List<LatLng> segment = segments.get(i);
                double length = length(segment);
                String text = lead(segments, i) + "向" + direction(segment) + "步行" + meters(length) + tail(segments, i);
                steps.add(walkStep(segment, length, text));
            }
        } else {
            double walkIn = Math.min(300, total * 0.15);
            double walkOut = Math.min(300, total * 0.15);
            List<LatLng> first = cut(path, 0, walkIn);
            List<LatLng> ride = cut(path, walkIn, total - walkOut);
            List<LatLng> last = cut(path, total - walkOut, total);
            double rideLength = length(ride);
            int stops = Math.max(1, (int) Math.round(rideLength / STOP_SPACING));
            int number = lineNumber(from, to);
            VehicleInfo bus = new VehicleInfo("line-" + number, number + "路", 2, 2, stops);
            steps.add(walkStep(first, length(first), "从起点向" + direction(first) + "步行" + meters(length(first)) + "到公交站"));
            steps.add(new TransitRouteLine.TransitStep(TransitRouteLine.TransitStep.TransitRouteStepType.BUSLINE, bus,
                    (int) Math.round(rideLength), seconds(rideLength, BUS_SPEED) + BUS_WAIT, ride,
                    "乘坐" + bus.getTitle() + "（往" + direction(ride) + "方向），经过" + stops + "站，乘车" + meters(rideLength) + "后下车"));
            steps.add(walkStep(last, length(last), "下车后向" + direction(last) + "步行" + meters(length(last)) + "，到达终点"));
        }
        return new TransitRouteLine(RouteNode.location(from), RouteNode.location(to), steps);
    }

    private static TransitRouteLine.TransitStep walkStep(List<LatLng> points, double length, String text) {
        return new TransitRouteLine.TransitStep(TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING, null,
                (int) Math.round(length), seconds(length, WALK_SPEED), points, text);
    }

    /**
     * The same two places always get the same line number, 1 to 99.
     */
    private static int lineNumber(LatLng from, LatLng to) {
        long h = Math.round(from.latitude * 1e4) * 31 + Math.round(from.longitude * 1e4);
        h = h * 31 + Math.round(to.latitude * 1e4);
        h = h * 31 + Math.round(to.longitude * 1e4);
        return (int) (Math.abs(h % 99)) + 1;
    }

    // ---- geometry ----

    /**
     * The street-grid path: start, the two corners, end, without legs shorter than a metre.
     */
    static List<LatLng> path(LatLng from, LatLng to) {
        double middle = (from.latitude + to.latitude) / 2;
        List<LatLng> path = new ArrayList<LatLng>();
        path.add(from);
        for (LatLng corner : Arrays.asList(new LatLng(middle, from.longitude), new LatLng(middle, to.longitude))) {
            if (distance(path.get(path.size() - 1), corner) >= 1) {
                path.add(corner);
            }
        }
        if (path.size() > 1 && distance(path.get(path.size() - 1), to) < 1) {
            path.set(path.size() - 1, to);
        } else {
            path.add(to);
        }
        return path;
    }

    /**
     * The path's legs, each cut into pieces of at most MAX_STEP metres.
     */
    static List<List<LatLng>> segments(List<LatLng> path) {
        List<List<LatLng>> segments = new ArrayList<List<LatLng>>();
        for (int i = 1; i < path.size(); i++) {
            LatLng a = path.get(i - 1);
            LatLng b = path.get(i);
            int pieces = Math.max(1, (int) Math.ceil(distance(a, b) / MAX_STEP));
            for (int k = 0; k < pieces; k++) {
                segments.add(Arrays.asList(along(a, b, (double) k / pieces), along(a, b, (double) (k + 1) / pieces)));
            }
        }
        return segments;
    }

    /**
     * The part of a path between two distances from its start.
     */
    static List<LatLng> cut(List<LatLng> path, double from, double to) {
        List<LatLng> part = new ArrayList<LatLng>();
        double walked = 0;
        for (int i = 1; i < path.size(); i++) {
            LatLng a = path.get(i - 1);
            LatLng b = path.get(i);
            double leg = distance(a, b);
            double start = walked;
            double end = walked + leg;
            if (end >= from && start <= to && leg > 0) {
                LatLng in = along(a, b, Math.max(0, (from - start) / leg));
                LatLng out = along(a, b, Math.min(1, (to - start) / leg));
                if (part.isEmpty()) {
                    part.add(in);
                }
                part.add(out);
            }
            walked = end;
        }
        if (part.size() < 2) {
            LatLng end = path.get(path.size() - 1);
            part.clear();
            part.add(end);
            part.add(end);
        }
        return part;
    }

    static LatLng along(LatLng a, LatLng b, double fraction) {
        return new LatLng(a.latitude + (b.latitude - a.latitude) * fraction, a.longitude + (b.longitude - a.longitude) * fraction);
    }

    /** Haversine distance in metres. */
    static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static double length(List<LatLng> points) {
        double sum = 0;
        for (int i = 1; i < points.size(); i++) {
            sum += distance(points.get(i - 1), points.get(i));
        }
        return sum;
    }

    /** Compass bearing from a to b in degrees, 0 north, 90 east. */
    static double bearing(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    private static double bearing(List<LatLng> points) {
        return bearing(points.get(0), points.get(points.size() - 1));
    }

    static String direction(List<LatLng> points) {
        return DIRECTIONS[(int) Math.round(bearing(points) / 45) % 8];
    }

    private static String lead(List<List<LatLng>> segments, int i) {
        if (i == 0) {
            return "从起点";
        }
        double turn = (bearing(segments.get(i)) - bearing(segments.get(i - 1)) + 540) % 360 - 180;
        return turn > 30 ? "右转，" : turn < -30 ? "左转，" : "继续";
    }

    private static String tail(List<List<LatLng>> segments, int i) {
        return i == segments.size() - 1 ? "，到达终点" : "";
    }

    static String meters(double length) {
        if (length >= 1000) {
            return String.format(java.util.Locale.US, "%.1f公里", length / 1000);
        }
        return Math.max(1, Math.round(length)) + "米";
    }

    private static int seconds(double length, double speed) {
        return (int) Math.round(length / speed);
    }
}
