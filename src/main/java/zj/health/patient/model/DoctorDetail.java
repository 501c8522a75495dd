package zj.health.patient.model;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A doctor's details (api.doctor.detail, "doctor"). The outpatient times come as "time", either
 * one text or a list of texts, and are shown as timeStr, one per line.
 */
public class DoctorDetail {
    public long id;
    public String name;
    public String position;
    public String especial_skill;
    public String photo;
    public String place;
    public String register_fee;
    public String timeStr;

    public DoctorDetail(JSONObject object) {
        id = object.optLong("id");
        name = object.optString("name");
        position = object.optString("position");
        especial_skill = object.optString("especial_skill");
        photo = object.optString("photo");
        place = object.optString("place");
        register_fee = object.optString("register_fee");
        JSONArray times = object.optJSONArray("time");
        if (times != null) {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < times.length(); i++) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(times.optString(i));
            }
            timeStr = text.toString();
        } else {
            timeStr = object.optString("time");
        }
    }
}
