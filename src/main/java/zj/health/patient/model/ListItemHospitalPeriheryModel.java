package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A place near the hospital (api.hospital.around, "hospitalList"); distance is its distance in
 * metres, as text.
 */
public class ListItemHospitalPeriheryModel {
    public String name;
    public String address;
    public String distance;
    public double latitude;
    public double longitude;

    public ListItemHospitalPeriheryModel(JSONObject object) {
        name = object.optString("name");
        address = object.optString("address");
        distance = object.optString("distance");
        latitude = object.optDouble("latitude", 0);
        longitude = object.optDouble("longitude", 0);
    }
}
