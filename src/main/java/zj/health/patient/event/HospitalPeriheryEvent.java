package zj.health.patient.event;

import java.util.List;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

/**
 * From the nearby-places list: either the end of a load (status is the load's result, 200 for
 * success, and isEmpty tells whether the list has no place) or a page of places of category flag
 * (status 0).
 */
public class HospitalPeriheryEvent {
    public boolean isEmpty;
    public int status;
    public List<ListItemHospitalPeriheryModel> datas;
    public int flag;

    public HospitalPeriheryEvent(boolean isEmpty, int status) {
        this.isEmpty = isEmpty;
        this.status = status;
    }

    public HospitalPeriheryEvent(List<ListItemHospitalPeriheryModel> datas, int flag) {
        this.datas = datas;
        this.flag = flag;
    }
}
