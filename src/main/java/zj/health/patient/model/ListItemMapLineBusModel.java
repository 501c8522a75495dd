package zj.health.patient.model;

import com.baidu.mapapi.search.route.TransitRouteLine;

/**
 * A row of the bus route list: the start row (type 1), the end row (type 2) or a step.
 * isCurrentSelect marks the step shown on the map.
 */
public class ListItemMapLineBusModel extends TypeModel {
    public TransitRouteLine.TransitStep step;
    public boolean isCurrentSelect;

    public ListItemMapLineBusModel(int type) {
        this.type = type;
    }

    public ListItemMapLineBusModel(TransitRouteLine.TransitStep step) {
        this.step = step;
    }
}
