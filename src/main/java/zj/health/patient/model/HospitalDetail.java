/*
 * Reads a hospital's details from one JSON object into public text fields. Each field uses
 * optString, so a missing key gives "" rather than null.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A hospital's details (api.hospital.detail, "hospital"). description is HTML; the coordinates are
 * kept as text.
 */
public class HospitalDetail {
    public String name;
    public String address;
    public String traffic;
    public String webSite;
    public String tel;
    public String specialty;
    public String description;
    public String latitude;
    public String longitude;

    public HospitalDetail(JSONObject object) {
        name = object.optString("name");
        address = object.optString("address");
        traffic = object.optString("traffic");
        webSite = object.optString("webSite");
        tel = object.optString("tel");
        specialty = object.optString("specialty");
        description = object.optString("description");
        // The coordinates stay strings, so a caller that needs numbers must parse them and handle
        // "" for a missing key.
        latitude = object.optString("latitude");
        longitude = object.optString("longitude");
    }
}
