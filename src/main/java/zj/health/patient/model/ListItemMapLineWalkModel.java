package zj.health.patient.model;

import com.baidu.mapapi.search.route.WalkingRouteLine;

/**
 * A row of the walking route list: the start row (type 1), the end row (type 2) or a step.
 * isCurrentSelect marks the step shown on the map.
 */
public class ListItemMapLineWalkModel extends TypeModel {
    public WalkingRouteLine.WalkingStep step;
    public boolean isCurrentSelect;

    public ListItemMapLineWalkModel(int type) {
        this.type = type;
    }

    public ListItemMapLineWalkModel(WalkingRouteLine.WalkingStep step) {
        this.step = step;
    }
}
