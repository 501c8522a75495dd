package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A doctor in a list (api.doctor.list.faculty.common, api.doctor.list.name): photo is a picture
 * URL.
 */
public class ListItemDoctor {
    public long id;
    public String name;
    public String position;
    public String especial_skill;
    public String photo;

    public ListItemDoctor(JSONObject object) {
        id = object.optLong("id");
        name = object.optString("name");
        position = object.optString("position");
        especial_skill = object.optString("especial_skill");
        photo = object.optString("photo");
    }
}
