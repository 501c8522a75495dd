package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The report calls of the stand-in server: lab test reports (检验, "examine") and examination
 * reports (检查, "inspect"), stored per patient card and name in stubs/data/report.json. A lab
 * report is found by its number (exma_no) and patient name, an examination report by its check
 * number and patient name; lists are the card holder's reports, newest first.
 */
final class ReportApi {

    private ReportApi() {
    }

    /** Newest first, by the time field given. */
    private static List<JSONObject> newestFirst(List<JSONObject> rows, final String time) {
        Collections.sort(rows, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return b.optString(time).compareTo(a.optString(time));
            }
        });
        return rows;
    }

    /** The yyyy-MM-dd day of a "yyyy-MM-dd HH:mm" time. */
    private static String day(String time) {
        return time.length() < 10 ? time : time.substring(0, 10);
    }

    static void register(HospitalServer server) {
        server.add("api.cqsx.examine.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                call.user();
                String card = call.string("patient_id");
                String name = call.string("patient_name");
                String start = call.string("start_date");
                String end = call.string("end_date");
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject report : call.store.rows("report", "examines")) {
                    String day = day(report.optString("requested_date_time"));
                    if (report.optString("patient_id").equals(card) && report.optString("patient_name").equals(name)
                            && day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                        rows.add(new JSONObject().put("exma_no", report.optString("exma_no"))
                                .put("specimen", report.optString("specimen"))
                                .put("notes_for_spcm", report.optString("notes_for_spcm"))
                                .put("requested_date_time", report.optString("requested_date_time")));
                    }
                }
                return call.page(newestFirst(rows, "requested_date_time"));
            }
        });
        server.add("api.cqsx.examine", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                call.user();
                for (JSONObject report : call.store.rows("report", "examines")) {
                    if (report.optString("exma_no").equals(call.string("barcode"))
                            && report.optString("patient_name").equals(call.string("patient_name"))) {
                        return new JSONObject().put("specimen", report.optString("specimen"))
                                .put("notes_for_spcm", report.optString("notes_for_spcm"))
                                .put("requested_date_time", report.optString("requested_date_time"))
                                .put("list", report.optJSONArray("items") == null ? new JSONArray() : report.optJSONArray("items"));
                    }
                }
                throw Call.refuse("未找到该检验报告");
            }
        });
        server.add("api.cqsx.inspect", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                call.user();
                for (JSONObject report : call.store.rows("report", "inspects")) {
                    // The examination list (api.cqsx.inspect.list) knows only the card, so its rows
                    // open a report by number alone.
                    if (report.optString("exam_no").equals(call.string("check_no"))
                            && (!call.params.has("patient_name")
                            || report.optString("patient_name").equals(call.string("patient_name")))) {
                        return new JSONObject().put("items", new JSONObject()
                                .put("check_name", report.optString("exam_sub_class"))
                                .put("check_time", report.optString("check_time"))
                                .put("result", report.optString("result"))
                                .put("conclusion", report.optString("conclusion")));
                    }
                }
                throw Call.refuse("未找到该检查报告，请核对检查单号和就诊人");
            }
        });
        server.add("api.cqsx.inspect.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                call.user();
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject report : newestFirst(call.store.rows("report", "inspects"), "check_time")) {
                    if (report.optString("patient_id").equals(call.string("patient_id"))) {
                        rows.add(new JSONObject().put("exam_no", report.optString("exam_no"))
                                .put("exam_class", report.optString("exam_class"))
                                .put("exam_sub_class", report.optString("exam_sub_class")));
                    }
                }
                return call.page(rows);
            }
        });
    }
}
