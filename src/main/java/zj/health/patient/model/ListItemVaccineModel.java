package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A vaccine, or one dose of the vaccination schedule: age is when it is due (e.g. "2月龄"), date
 * the day it falls due for the child's birth date ("yyyy-MM-dd"; empty in a search by name).
 */
public class ListItemVaccineModel {
    public long id;
    public String name;
    public String age;
    public String date;

    public ListItemVaccineModel(JSONObject item) {
        id = item.optLong("id");
        name = item.optString("name");
        age = item.optString("age");
        date = item.optString("date");
    }
}
