// Stand-in for the Baidu Map SDK's RouteLine (the SDK is not on Maven Central): one route from a
// start to an end, as a list of steps; its length and time are the sums of its steps'.
package com.baidu.mapapi.search.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteLine<T extends RouteStep> {

    private final RouteNode starting;
    private final RouteNode terminal;
    private final List<T> steps;

    protected RouteLine(RouteNode starting, RouteNode terminal, List<T> steps) {
        this.starting = starting;
        this.terminal = terminal;
        this.steps = Collections.unmodifiableList(new ArrayList<T>(steps));
    }

    public List<T> getAllStep() {
        return steps;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    /** Metres. */
    public int getDistance() {
        int sum = 0;
        for (T step : steps) {
            sum += step.getDistance();
        }
        return sum;
    }

    /** Seconds. */
    public int getDuration() {
        int sum = 0;
        for (T step : steps) {
            sum += step.getDuration();
        }
        return sum;
    }
}
