package zj.health.patient.model;

import com.baidu.mapapi.search.route.DrivingRouteLine;

/**
 * A row of the driving route list: the start row (type 1), the end row (type 2) or a step.
 * isCurrentSelect marks the step shown on the map.
 */
public class ListItemMapLineDriveModel extends TypeModel {
    public DrivingRouteLine.DrivingStep step;
    public boolean isCurrentSelect;

    public ListItemMapLineDriveModel(int type) {
        this.type = type;
    }

    public ListItemMapLineDriveModel(DrivingRouteLine.DrivingStep step) {
        this.step = step;
    }
}
