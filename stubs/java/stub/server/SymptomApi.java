package stub.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The symptom calls of the stand-in server (stubs/data/symptom.json): the symptoms of a body part
 * for a sex and an age, the questions with their options of a symptom, and the diseases the chosen
 * symptoms and options point to, most likely first.
 *
 * Data: a symptom has the body parts it belongs to (body, the human_body_ids of the body maps and
 * the body-part list), and may be kept to one sex ("M"/"F") and an age range (age_min, age_max).
 * A question belongs to a symptom and may be kept to one sex ("1" man, "2" woman, as the question
 * call codes it). The diseases are the encyclopedia's (stubs/data/pedia.json): one the self-check
 * can rank weighs symptoms and options (symptoms / options: id to weight) and may be kept to one
 * sex and an age range too.
 */
final class SymptomApi {

    private SymptomApi() {
    }

    static void register(HospitalServer server) {
        // PossibleSymptomListTask: sex "M"/"F", age, human_body_id; paged.
        server.add("api.check.symptom.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                long body = call.params.optLong("human_body_id");
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject symptom : call.store.rows("symptom", "symptoms")) {
                    if (contains(symptom.optJSONArray("body"), body) && fits(symptom, call.string("sex"), call.params.optInt("age"))) {
                        rows.add(new JSONObject().put("id", symptom.optLong("id")).put("symptom", symptom.optString("symptom")));
                    }
                }
                return call.page(rows);
            }
        });
        // QuestionListTask: id (the symptom), sex "1" (man) or "2" (woman). The questions of that
        // sex in the data's order, numbered seq 1..n, each with its options (option_list).
        server.add("api.check.question.option.list2.0", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                long symptom = call.params.optLong("id");
                if (find(call.store.rows("symptom", "symptoms"), symptom) == null) {
                    throw Call.refuse("没有找到该症状");
                }
                String sex = call.string("sex");
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject question : call.store.rows("symptom", "questions")) {
                    String only = question.optString("sex");
                    if (question.optLong("symptom_id") == symptom && (only.isEmpty() || only.equals(sex))) {
                        rows.add(new JSONObject().put("seq", rows.size() + 1).put("title", question.optString("title"))
                                .put("option_list", question.optJSONArray("option_list")));
                    }
                }
                return call.page(rows);
            }
        });
        // PossiableDiseaseListTask: sex "M"/"F", age, symptom_id_list and question_option_id_list
        // (JSON arrays as text, e.g. "[6,22]" and "[601]"); paged. A disease scores the weights of
        // the chosen symptoms and options it names; those of another sex or age and those no
        // chosen symptom points to are left out. Highest score first, then by id.
        server.add("api.check.possible.disease", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                Set<String> symptoms = ids(call.string("symptom_id_list"));
                Set<String> options = ids(call.string("question_option_id_list"));
                if (symptoms.isEmpty()) {
                    throw Call.refuse("请至少选择一个症状");
                }
                List<Scored> scored = new ArrayList<Scored>();
                for (JSONObject disease : call.store.rows("pedia", "diseases")) {
                    if (!fits(disease, call.string("sex"), call.params.optInt("age"))) {
                        continue;
                    }
                    int bySymptoms = weigh(disease.optJSONObject("symptoms"), symptoms);
                    if (bySymptoms > 0) {
                        scored.add(new Scored(disease, bySymptoms + weigh(disease.optJSONObject("options"), options)));
                    }
                }
                Collections.sort(scored);
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (Scored s : scored) {
                    rows.add(new JSONObject().put("id", s.disease.optLong("id")).put("name", s.disease.optString("name"))
                            .put("key", s.disease.optString("key")));
                }
                return call.page(rows);
            }
        });
    }

    /** A disease with its score; sorts highest score first, then by id. */
    private static final class Scored implements Comparable<Scored> {
        final JSONObject disease;
        final int score;

        Scored(JSONObject disease, int score) {
            this.disease = disease;
            this.score = score;
        }

        @Override
        public int compareTo(Scored other) {
            if (score != other.score) {
                return score > other.score ? -1 : 1;
            }
            return Long.compare(disease.optLong("id"), other.disease.optLong("id"));
        }
    }

    /** Whether a row kept to a sex ("M"/"F") and an age range admits this sex and age. */
    private static boolean fits(JSONObject row, String sex, int age) {
        String only = row.optString("sex");
        return (only.isEmpty() || only.equals(sex))
                && age >= row.optInt("age_min", 0) && age <= row.optInt("age_max", Integer.MAX_VALUE);
    }

    private static boolean contains(JSONArray array, long id) {
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optLong(i) == id) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject find(List<JSONObject> rows, long id) {
        for (JSONObject row : rows) {
            if (row.optLong("id") == id) {
                return row;
            }
        }
        return null;
    }

    /** The ids of a JSON array sent as text; none for an empty or broken one. */
    private static Set<String> ids(String text) {
        Set<String> ids = new HashSet<String>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                ids.add(String.valueOf(array.getLong(i)));
            }
        } catch (JSONException e) {
            ids.clear();
        }
        return ids;
    }

    /** The sum of the weights (id to weight) of the chosen ids. */
    private static int weigh(JSONObject weights, Set<String> chosen) {
        int sum = 0;
        for (String id : chosen) {
            sum += weights == null ? 0 : weights.optInt(id);
        }
        return sum;
    }
}
