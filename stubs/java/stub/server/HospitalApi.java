package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The hospital calls of the stand-in server (stubs/data/hospital.json): the branches' departments
 * and doctors, the doctor search, a doctor's and the hospital's details, the places around a point
 * and the buildings of a branch with their floors.
 */
final class HospitalApi {

    private static final double EARTH_RADIUS = 6371008.8;

    private HospitalApi() {
    }

    /**
     * An id param, sent as a number or as a numeric string; 0 when absent or not a number.
     */
    static long id(Call call, String key) {
        try {
            return Long.parseLong(call.string(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JSONObject find(Call call, String table, String key, long id) {
        for (JSONObject row : call.store.rows("hospital", table)) {
            if (row.optLong(key) == id) {
                return row;
            }
        }
        return null;
    }

    private static JSONObject doctorRow(JSONObject doctor) throws Exception {
        return new JSONObject().put("id", doctor.optLong("id")).put("name", doctor.optString("name"))
                .put("position", doctor.optString("position")).put("especial_skill", doctor.optString("especial_skill"))
                .put("photo", doctor.optString("photo"));
    }

    /** Haversine distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dLat = p2 - p1;
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static void register(HospitalServer server) {
        // The departments of a branch, paged.
        server.add("api.hospital.faculty.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                long hospital = id(call, "hospital_id");
                if (find(call, "hospitals", "id", hospital) == null) {
                    throw Call.refuse("未找到该院区");
                }
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject faculty : call.store.rows("hospital", "faculties")) {
                    if (faculty.optLong("hospital_id") == hospital) {
                        rows.add(new JSONObject().put("id", faculty.optLong("id")).put("name", faculty.optString("name"))
                                .put("describ", faculty.optString("describ")));
                    }
                }
                return call.page(rows);
            }
        });
        // The doctors of a department, paged.
        server.add("api.doctor.list.faculty.common", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                long faculty = id(call, "faculty_id");
                if (find(call, "faculties", "id", faculty) == null) {
                    throw Call.refuse("未找到该科室");
                }
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject doctor : call.store.rows("hospital", "doctors")) {
                    if (doctor.optLong("faculty_id") == faculty) {
                        rows.add(doctorRow(doctor));
                    }
                }
                return call.page(rows);
            }
        });
        // The doctors of a branch (every branch for hospital_id 0) whose names hold the keyword,
        // paged.
        server.add("api.doctor.list.name", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                long hospital = id(call, "hospital_id");
                String keyword = call.string("keyword").trim();
                if (keyword.isEmpty()) {
                    throw Call.refuse("请输入医生姓名");
                }
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject doctor : call.store.rows("hospital", "doctors")) {
                    JSONObject faculty = find(call, "faculties", "id", doctor.optLong("faculty_id"));
                    if ((hospital == 0 || faculty != null && faculty.optLong("hospital_id") == hospital)
                            && doctor.optString("name").contains(keyword)) {
                        rows.add(doctorRow(doctor));
                    }
                }
                return call.page(rows);
            }
        });
        server.add("api.doctor.detail", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                JSONObject doctor = find(call, "doctors", "id", id(call, "id"));
                if (doctor == null) {
                    throw Call.refuse("未找到该医生");
                }
                JSONObject detail = doctorRow(doctor).put("place", doctor.optString("place"))
                        .put("register_fee", doctor.optString("register_fee")).put("time", doctor.optJSONArray("time"));
                return new JSONObject().put("doctor", detail);
            }
        });
        server.add("api.hospital.detail", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                JSONObject hospital = find(call, "hospitals", "id", id(call, "id"));
                if (hospital == null) {
                    throw Call.refuse("未找到该医院");
                }
                JSONObject detail = new JSONObject();
                for (String key : new String[]{"name", "address", "traffic", "webSite", "tel", "specialty", "description",
                        "latitude", "longitude"}) {
                    detail.put(key, hospital.optString(key));
                }
                return new JSONObject().put("hospital", detail);
            }
        });
        // The places of one kind (flag 1 pharmacy, 2 hotel, 3 bank, 4 station) within the radius of
        // the given point, nearest first, with their distance in whole metres; paged.
        server.add("api.hospital.around", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                int flag = (int) id(call, "flag");
                if (flag < 1 || flag > 4) {
                    throw Call.refuse("请选择周边类别");
                }
                final double latitude = call.params.optDouble("latitude", 0);
                final double longitude = call.params.optDouble("longitude", 0);
                if (latitude == 0 && longitude == 0) {
                    throw Call.refuse("缺少位置信息");
                }
                double radius = call.store.data("hospital").optDouble("around_radius", 3000);
                List<JSONObject> places = new ArrayList<JSONObject>();
                for (JSONObject place : call.store.rows("hospital", "places")) {
                    double d = distance(latitude, longitude, place.optDouble("latitude"), place.optDouble("longitude"));
                    if (place.optInt("flag") == flag && d <= radius) {
                        places.add(new JSONObject().put("name", place.optString("name")).put("address", place.optString("address"))
                                .put("latitude", place.optDouble("latitude")).put("longitude", place.optDouble("longitude"))
                                .put("distance", String.valueOf(Math.round(d))));
                    }
                }
                Collections.sort(places, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        return Long.compare(Long.parseLong(a.optString("distance")), Long.parseLong(b.optString("distance")));
                    }
                });
                return call.page(places, "hospitalList");
            }
        });
        // The buildings of a branch, paged.
        server.add("api.bulid.by.hospital.id.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                long hospital = id(call, "hospital_id");
                if (find(call, "hospitals", "id", hospital) == null) {
                    throw Call.refuse("未找到该院区");
                }
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject building : call.store.rows("hospital", "buildings")) {
                    if (building.optLong("hospital_id") == hospital) {
                        rows.add(new JSONObject().put("build_id", building.optString("build_id"))
                                .put("build_name", building.optString("build_name")));
                    }
                }
                return call.page(rows);
            }
        });
        // The floors of a building in its own order, each with the departments on it; paged by
        // floor.
        server.add("api.floor.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                JSONObject building = find(call, "buildings", "build_id", id(call, "id"));
                if (building == null) {
                    throw Call.refuse("未找到该楼宇");
                }
                List<JSONObject> floors = new ArrayList<JSONObject>();
                for (JSONObject floor : Store.rows(building.optJSONArray("floors"))) {
                    JSONArray faculties = new JSONArray();
                    JSONArray ids = floor.optJSONArray("faculties");
                    for (int i = 0; ids != null && i < ids.length(); i++) {
                        JSONObject faculty = find(call, "faculties", "id", ids.optLong(i));
                        if (faculty != null) {
                            faculties.put(new JSONObject().put("faculty_id", faculty.optString("id"))
                                    .put("faculty_name", faculty.optString("name")));
                        }
                    }
                    floors.add(new JSONObject().put("floor", floor.optString("floor")).put("obj_arr", faculties));
                }
                return call.page(floors);
            }
        });
    }
}
