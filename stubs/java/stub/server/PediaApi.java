package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The health encyclopedia, the vaccination schedule, the medicine lists, the health articles and
 * the feedback (stubs/data/pedia.json). The encyclopedia's items (diseases, tests, first aid,
 * vaccines, medicines) carry their detail as sections of a title and an HTML content.
 */
final class PediaApi {

    /** The encyclopedia's lists by the item type the app sends (DetailFragment.TYPE_*). */
    private static final String[] TYPES = {null, "diseases", "assays", "first_aid", "vaccines", "medicines"};

    private PediaApi() {
    }

    private static List<JSONObject> rows(Call call, String key) {
        return call.store.rows("pedia", key);
    }

    private static JSONObject byId(Call call, String key, long id) throws Call.Refused {
        for (JSONObject row : rows(call, key)) {
            if (row.optLong("id") == id) {
                return row;
            }
        }
        throw Call.refuse("未找到该内容");
    }

    private static JSONObject item(JSONObject row) throws JSONException {
        return new JSONObject().put("id", row.optLong("id")).put("name", row.optString("name"));
    }

    /**
     * When a dose given at a month of age is due: at birth, in months up to 2 years, then in years.
     */
    static String age(int month) {
        if (month == 0) {
            return "出生时";
        }
        return month < 24 || month % 12 != 0 ? month + "月龄" : month / 12 + "周岁";
    }

    /**
     * Every dose of the schedule as a row (id and name of the vaccine, the dose, its month), in
     * the order they fall due.
     */
    private static List<JSONObject> doses(Call call) throws JSONException {
        List<JSONObject> doses = new ArrayList<JSONObject>();
        for (JSONObject vaccine : rows(call, "vaccines")) {
            JSONArray months = vaccine.optJSONArray("months");
            for (int i = 0; i < months.length(); i++) {
                String name = vaccine.optString("name") + (months.length() > 1 ? "（第" + (i + 1) + "剂）" : "");
                doses.add(new JSONObject().put("id", vaccine.optLong("id")).put("name", name).put("month", months.optInt(i)));
            }
        }
        Collections.sort(doses, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return a.optInt("month") - b.optInt("month");
            }
        });
        return doses;
    }

    private static JSONObject article(JSONObject row) throws JSONException {
        return new JSONObject().put("id", row.optLong("id")).put("title", row.optString("title"))
                .put("date", row.optString("date")).put("html_content", row.optString("summary"))
                .put("small_photo", row.optString("small_photo")).put("big_photo", row.optString("big_photo"));
    }

    /**
     * The articles of a category, the newest first.
     */
    private static List<JSONObject> articles(Call call, long classId) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject row : rows(call, "articles")) {
            if (row.optLong("class_id") == classId) {
                list.add(row);
            }
        }
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return b.optString("date").compareTo(a.optString("date"));
            }
        });
        return list;
    }

    private static JSONObject articleBody(Call call) throws Exception {
        JSONObject row = byId(call, "articles", call.params.optLong("id"));
        return new JSONObject().put("content", row.optString("content")).put("big_photo", row.optString("big_photo"))
                .put("source", row.optString("source"));
    }

    /** A list of the encyclopedia's items of one kind, paged, each with its id and name. */
    private static HospitalServer.Api names(final String key) {
        return new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                List<JSONObject> list = new ArrayList<JSONObject>();
                for (JSONObject row : rows(call, key)) {
                    list.add(item(row));
                }
                return call.page(list);
            }
        };
    }

    static void register(HospitalServer server) {
        // The detail of an item of the given type: its sections.
        server.add("api.healthpedia.detail", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                int type = call.params.optInt("type");
                if (type < 1 || type >= TYPES.length) {
                    throw Call.refuse("未找到该内容");
                }
                JSONObject row = byId(call, TYPES[type], call.params.optLong("id"));
                return new JSONObject().put("name", row.optString("name")).put("list", row.optJSONArray("sections"));
            }
        });
        // Every disease in one reply, ordered by key (the initials of its pinyin, whose first letter
        // names the A-Z section).
        server.add("api.disease.letter.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                List<JSONObject> diseases = new ArrayList<JSONObject>(rows(call, "diseases"));
                Collections.sort(diseases, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        return a.optString("key").compareTo(b.optString("key"));
                    }
                });
                JSONArray list = new JSONArray();
                for (JSONObject disease : diseases) {
                    list.put(item(disease).put("key", disease.optString("key")));
                }
                return new JSONObject().put("list", list);
            }
        });
        server.add("api.assay.list", names("assays"));
        server.add("api.first.aid.list", names("first_aid"));
        // The doses due within scope months of the child's age (in whole months on the day of the
        // call), either side: scope 3 gives the doses due about now, 216 (18 years) the whole
        // schedule. Each row says when the dose is due and on which day for this child.
        server.add("api.vaccine.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                int year = call.params.optInt("year");
                int month = call.params.optInt("month");
                int day = call.params.optInt("day");
                long scope = call.params.optLong("scope");
                Calendar today = Calendar.getInstance();
                Calendar birth = Calendar.getInstance();
                birth.clear();
                birth.set(year, month - 1, day);
                if (month < 1 || month > 12 || birth.after(today)) {
                    throw Call.refuse("出生日期不能晚于今天");
                }
                int ageMonths = (today.get(Calendar.YEAR) - year) * 12 + today.get(Calendar.MONTH) + 1 - month
                        - (today.get(Calendar.DAY_OF_MONTH) < day ? 1 : 0);
                List<JSONObject> list = new ArrayList<JSONObject>();
                for (JSONObject dose : doses(call)) {
                    int due = dose.optInt("month");
                    if (Math.abs(due - ageMonths) < scope) {
                        Calendar date = (Calendar) birth.clone();
                        date.add(Calendar.MONTH, due);
                        list.add(new JSONObject().put("id", dose.optLong("id")).put("name", dose.optString("name"))
                                .put("age", age(due)).put("date", String.format(Locale.US, "%tF", date)));
                    }
                }
                return call.page(list);
            }
        });
        // The vaccines whose name holds the keyword, with the ages their doses are due.
        server.add("api.vaccine.search", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                String keyword = call.string("keyword").trim();
                List<JSONObject> list = new ArrayList<JSONObject>();
                for (JSONObject vaccine : rows(call, "vaccines")) {
                    if (vaccine.optString("name").contains(keyword)) {
                        StringBuilder ages = new StringBuilder();
                        JSONArray months = vaccine.optJSONArray("months");
                        for (int i = 0; i < months.length(); i++) {
                            ages.append(i == 0 ? "" : "、").append(age(months.optInt(i)));
                        }
                        list.add(item(vaccine).put("age", ages.toString()));
                    }
                }
                return call.page(list);
            }
        });
        // The entries under a medicine class: class 0 has the top classes, a class its medicines
        // (leaf true).
        server.add("api.drug.common.second.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                long classId = call.params.optLong("class_id");
                if (classId != 0) {
                    byId(call, "medicine_classes", classId);
                }
                List<JSONObject> list = new ArrayList<JSONObject>();
                for (JSONObject row : rows(call, "medicine_classes")) {
                    if (row.optLong("parent") == classId) {
                        list.add(item(row).put("leaf", false));
                    }
                }
                for (JSONObject row : rows(call, "medicines")) {
                    if (row.optLong("class_id") == classId) {
                        list.add(item(row).put("leaf", true));
                    }
                }
                return call.page(list);
            }
        });
        server.add("api.article.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                List<JSONObject> list = new ArrayList<JSONObject>();
                for (JSONObject row : articles(call, call.params.optLong("class_id"))) {
                    list.add(article(row));
                }
                return call.page(list);
            }
        });
        // A weekly article with the other articles of its category, the newest three.
        server.add("api.article.week.detail", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                JSONObject reply = articleBody(call);
                long id = call.params.optLong("id");
                JSONArray related = new JSONArray();
                for (JSONObject row : articles(call, byId(call, "articles", id).optLong("class_id"))) {
                    if (row.optLong("id") != id && related.length() < 3) {
                        related.put(article(row));
                    }
                }
                return reply.put("list", related);
            }
        });
        server.add("api.article.detail", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                return articleBody(call);
            }
        });
        // Keeps the feedback, with the phone of the user when one is logged in.
        server.add("api.user.feedback", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                String content = call.string("content").trim();
                String contact = call.string("contact_way").trim();
                if (content.isEmpty() || contact.isEmpty()) {
                    throw Call.refuse("请填写反馈内容和联系方式");
                }
                String phone = "";
                try {
                    phone = call.user().optString("phone");
                } catch (Call.Refused notLoggedIn) {
                    // Feedback needs no login.
                }
                call.store.state("feedback", new ArrayList<JSONObject>())
                        .add(new JSONObject().put("content", content).put("contact_way", contact).put("phone", phone));
                return new JSONObject();
            }
        });
    }
}
