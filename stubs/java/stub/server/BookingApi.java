/*
 * Serves the booking calls from the booking data's arrays branches, departments, schedules, orders
 * and contacts, changing those arrays in place. A schedule's total and taken give the numbers
 * left, and placing an order raises taken and uses the new value as the order's number. Orders
 * point to their schedule by id and to their user by phone; orderDetail joins an order with its
 * schedule and department, and the order, payment and history calls build their replies from it.
 */
package stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The booking calls of the stand-in server: branches, departments and doctor schedules with the
 * numbers left, registration orders (checked against the SMS code of api.cqsx.regist.valid type
 * "2"), the payment data of an order, the user's patient cards, the call queue of the day and the
 * user's registration history. Data: stubs/data/booking.json, changed in memory (numbers taken,
 * new orders, cards). A schedule's day is counted from today. Orders stay unpaid: nothing tells
 * this server of a payment.
 */
final class BookingApi {

    static final String UNPAID = "0";
    static final String PAID = "1";
    static final String CANCELLED = "3";

    private BookingApi() {
    }

    private static JSONArray array(Call call, String key) {
        return call.store.data("booking").optJSONArray(key);
    }

    private static JSONObject find(Call call, String key, String field, String value) {
        for (JSONObject row : Store.rows(array(call, key))) {
            if (row.optString(field).equals(value)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Gives one more than the largest id in the array, or first when it is empty: orders 6001 and
     * 6002 give 6003. Every id must parse as a long.
     */
    private static String nextId(Call call, String key, int first) {
        long max = first - 1;
        for (JSONObject row : Store.rows(array(call, key))) {
            max = Math.max(max, Long.parseLong(row.optString("id")));
        }
        return String.valueOf(max + 1);
    }

    private static boolean offers(JSONObject branch, String type) {
        JSONArray types = branch.optJSONArray("types");
        for (int i = 0; types != null && i < types.length(); i++) {
            if (type.equals(types.optString(i))) {
                return true;
            }
        }
        return false;
    }

    static String clinicDate(JSONObject schedule) {
        return LocalDate.now().plusDays(schedule.optInt("day")).toString();
    }

    /**
     * Never below zero: total 10 with 12 taken gives 0.
     */
    private static int lastCount(JSONObject schedule) {
        return Math.max(0, schedule.optInt("total") - schedule.optInt("taken"));
    }

    private static JSONObject department(Call call, JSONObject schedule) {
        JSONObject dept = find(call, "departments", "dept_code", schedule.optString("dept_code"));
        return dept == null ? new JSONObject() : dept;
    }

    /**
     * The orders of the logged-in user, newest clinic date first.
     */
    private static List<JSONObject> ordersOf(Call call, JSONObject user) {
        List<JSONObject> mine = new ArrayList<JSONObject>();
        for (JSONObject order : Store.rows(array(call, "orders"))) {
            if (order.optString("user").equals(user.optString("phone"))) {
                mine.add(order);
            }
        }
        return mine;
    }

    private static JSONObject orderOf(Call call, JSONObject user, String field, String value) throws Call.Refused {
        for (JSONObject order : ordersOf(call, user)) {
            if (order.optString(field).equals(value)) {
                return order;
            }
        }
        throw Call.refuse("挂号记录不存在");
    }

    /**
     * An order with its schedule's doctor, department, date, fees and place, under the names
     * RegisterSubmitTask reads.
     */
    private static JSONObject orderDetail(Call call, JSONObject order) throws Exception {
        JSONObject schedule = find(call, "schedules", "id", order.optString("schedule"));
        JSONObject dept = department(call, schedule);
        return new JSONObject().put("order_id", order.optString("order_id")).put("id", schedule.optString("id"))
                .put("reg_id", order.optString("id")).put("clinic_date", clinicDate(schedule))
                .put("clinic_time", schedule.optString("clinic_time")).put("doct_name", schedule.optString("doctor_name"))
                .put("dept_name", dept.optString("dept_name")).put("last_count", String.valueOf(lastCount(schedule)))
                .put("queue_count", schedule.optString("taken")).put("register_fee", schedule.optString("register_fee"))
                .put("clinic_fee", schedule.optString("clinic_fee")).put("source", "APP")
                .put("name", order.optString("name")).put("phone", order.optString("phone"))
                .put("id_card", order.optString("id_card")).put("card_no", order.optString("card_no"))
                .put("address", dept.optString("address")).put("or_no", order.optString("or_no"));
    }

    /**
     * A refused order: ret_code 0 with flag -1, which the app shows in a dialog.
     */
    private static JSONObject orderFailed(String message) throws Exception {
        return new JSONObject().put("flag", -1).put("ret_info", message);
    }

    private static JSONObject placeOrder(Call call) throws Exception {
        JSONObject user = call.user();
        JSONObject schedule = find(call, "schedules", "id", call.string("id"));
        // A negative day is before today, so it cannot be booked.
        if (schedule == null || schedule.optInt("day") < 0) {
            return orderFailed("该排班不存在或已停诊");
        }
        // The code is used up once it matches, so a refusal further down needs a fresh code for
        // the next try.
        try {
            AccountApi.checkCode(call, call.string("phone"), "2", call.string("valid"));
        } catch (Call.Refused refused) {
            return orderFailed(refused.getMessage());
        }
        if (lastCount(schedule) <= 0) {
            return orderFailed("该医生号源已满，请选择其他医生");
        }
        // One number a patient, department and day (the registration notice's rule).
        String date = clinicDate(schedule);
        // Any order that is not cancelled, for the same ID card, department and clinic date,
        // refuses this one.
        for (JSONObject order : Store.rows(array(call, "orders"))) {
            JSONObject other = find(call, "schedules", "id", order.optString("schedule"));
            if (order.optString("id_card").equals(call.string("id_card")) && !CANCELLED.equals(order.optString("pay_status"))
                    && other.optString("dept_code").equals(schedule.optString("dept_code")) && clinicDate(other).equals(date)) {
                return orderFailed("该就诊人当天已在该科室挂号");
            }
        }
        // Taken 4 gives number 5, kept as or_no; taken rises before the order is stored.
        int number = schedule.optInt("taken") + 1;
        schedule.put("taken", number);
        String id = nextId(call, "orders", 6001);
        // GH and the id padded to ten digits: 6001 gives GH0000006001.
        JSONObject order = new JSONObject().put("id", id).put("order_id", String.format("GH%010d", Long.parseLong(id)))
                .put("user", user.optString("phone")).put("schedule", schedule.optString("id"))
                .put("or_no", String.valueOf(number)).put("pay_status", UNPAID).put("visited", false)
                .put("name", call.string("name")).put("phone", call.string("phone"))
                .put("id_card", call.string("id_card")).put("card_no", call.string("treate_card"));
        array(call, "orders").put(order);
        return orderDetail(call, order);
    }

    /**
     * The Alipay order string of an unpaid order and the server's signature of it (a digest
     * standing in for the RSA signature).
     */
    private static JSONObject payment(Call call) throws Exception {
        JSONObject user = call.user();
        if (!"1".equals(call.string("bank_code"))) {
            throw Call.refuse("暂不支持该支付方式");
        }
        JSONObject order = orderOf(call, user, "order_id", call.string("order_id"));
        String status = order.optString("pay_status");
        if (PAID.equals(status)) {
            throw Call.refuse("该挂号已支付");
        }
        if (CANCELLED.equals(status)) {
            return new JSONObject().put("pay_status", CANCELLED).put("ret_info", "该挂号已取消，无需支付");
        }
        JSONObject detail = orderDetail(call, order);
        // Register and clinic fees summed with two decimals: 5 and 10.5 give 15.50; an empty fee
        // counts as 0.
        String fee = String.format(Locale.ROOT, "%.2f", parse(detail.optString("register_fee")) + parse(detail.optString("clinic_fee")));
        String orderData = "partner=\"2088000000000000\"&seller_id=\"pay@hospital.example\"&out_trade_no=\""
                + order.optString("order_id") + "\"&subject=\"挂号费\"&body=\"" + detail.optString("dept_name") + " "
                + detail.optString("doct_name") + " " + detail.optString("clinic_date") + "\"&total_fee=\"" + fee
                + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(("stand-in-key|" + orderData).getBytes(StandardCharsets.UTF_8));
        return new JSONObject().put("pay_status", status).put("ret_info", "请在支付宝中完成支付")
                .put("order_data", orderData).put("sign_data", Base64.getEncoder().encodeToString(digest));
    }

    private static float parse(String fee) {
        return fee.isEmpty() ? 0 : Float.parseFloat(fee);
    }

    /**
     * For each of today's schedules, the lowest paid number not seen yet.
     */
    private static List<JSONObject> callQueue(Call call) throws Exception {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject schedule : Store.rows(array(call, "schedules"))) {
            if (schedule.optInt("day") != 0) {
                continue;
            }
            // Integer.MAX_VALUE marks no paid, unseen order; such schedules give no row.
            int calling = Integer.MAX_VALUE;
            for (JSONObject order : Store.rows(array(call, "orders"))) {
                if (order.optString("schedule").equals(schedule.optString("id")) && PAID.equals(order.optString("pay_status"))
                        && !order.optBoolean("visited")) {
                    calling = Math.min(calling, order.optInt("or_no"));
                }
            }
            if (calling != Integer.MAX_VALUE) {
                rows.add(new JSONObject().put("dept_name", department(call, schedule).optString("dept_name"))
                        .put("doctor_name", schedule.optString("doctor_name")).put("queue_no", String.valueOf(calling)));
            }
        }
        return rows;
    }

    static void register(HospitalServer server) {
        // Branches offered for a use: type "2" registration, "1" navigation, "0" department
        // introduction.
        server.add("api.cqsx.hospital.no", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject branch : Store.rows(array(call, "branches"))) {
                    // An empty type lists every branch.
                    if (call.string("type").isEmpty() || offers(branch, call.string("type"))) {
                        rows.add(new JSONObject().put("id", branch.optString("id")).put("hospital_id", branch.optString("hospital_id"))
                                .put("hospital_name", branch.optString("hospital_name"))
                                .put("latitude", branch.optString("latitude")).put("longitude", branch.optString("longitude")));
                    }
                }
                return call.page(rows);
            }
        });
        server.add("api.cqsx.order.dept.pt.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject dept : Store.rows(array(call, "departments"))) {
                    if (dept.optString("yq_code").equals(call.string("yq_code"))) {
                        rows.add(new JSONObject().put("dept_code", dept.optString("dept_code")).put("dept_name", dept.optString("dept_name")));
                    }
                }
                return call.page(rows);
            }
        });
        // The department's schedules of the coming week, by day, with the numbers left.
        server.add("api.cqsx.order.doctor.pt.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                List<JSONObject> schedules = new ArrayList<JSONObject>();
                for (JSONObject schedule : Store.rows(array(call, "schedules"))) {
                    int day = schedule.optInt("day");
                    // Only days 0 to 6, today through six days on, later sorted by day and then
                    // clinic time.
                    if (schedule.optString("dept_code").equals(call.string("dept_code")) && day >= 0 && day < 7) {
                        schedules.add(schedule);
                    }
                }
                Collections.sort(schedules, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        int byDay = Integer.compare(a.optInt("day"), b.optInt("day"));
                        return byDay != 0 ? byDay : a.optString("clinic_time").compareTo(b.optString("clinic_time"));
                    }
                });
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject schedule : schedules) {
                    rows.add(new JSONObject().put("id", schedule.optString("id"))
                            .put("dept_name", department(call, schedule).optString("dept_name"))
                            .put("doctor_name", schedule.optString("doctor_name")).put("doctor_title", schedule.optString("doctor_title"))
                            .put("last_count", String.valueOf(lastCount(schedule))).put("queue_count", schedule.optString("taken"))
                            .put("register_fee", schedule.optString("register_fee")).put("clinic_fee", schedule.optString("clinic_fee"))
                            .put("am_pm", clinicDate(schedule) + " " + schedule.optString("am_pm")));
                }
                return call.page(rows);
            }
        });
        server.add("api.cqsx.order.pt", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                return placeOrder(call);
            }
        });
        server.add("api.payment", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                return payment(call);
            }
        });
        server.add("api.cqsx.user.contacts", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                String phone = call.user().optString("phone");
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject contact : Store.rows(array(call, "contacts"))) {
                    if (contact.optString("user").equals(phone)) {
                        rows.add(new JSONObject().put("id", contact.optString("id")).put("name", contact.optString("name"))
                                .put("card_id", contact.optString("card_id")).put("phone", contact.optString("phone"))
                                .put("treate_card", contact.optString("treate_card")).put("address", contact.optString("address")));
                    }
                }
                return call.page(rows);
            }
        });
        server.add("api.cqsx.user.contacts.add", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                String phone = call.user().optString("phone");
                for (String key : new String[]{"name", "treate_card", "id_card", "phone"}) {
                    if (call.string(key).trim().isEmpty()) {
                        throw Call.refuse("请填写完整的就诊人信息");
                    }
                }
                for (JSONObject contact : Store.rows(array(call, "contacts"))) {
                    if (contact.optString("user").equals(phone) && contact.optString("card_id").equalsIgnoreCase(call.string("id_card").trim())) {
                        throw Call.refuse("该就诊人已添加");
                    }
                }
                array(call, "contacts").put(new JSONObject().put("id", nextId(call, "contacts", 1)).put("user", phone)
                        .put("name", call.string("name").trim()).put("card_id", call.string("id_card").trim())
                        .put("phone", call.string("phone").trim()).put("treate_card", call.string("treate_card").trim())
                        .put("address", call.string("address").trim()));
                return new JSONObject().put("ret_info", "添加成功");
            }
        });
        server.add("api.cqsx.user.contact.delete", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                String phone = call.user().optString("phone");
                JSONArray contacts = array(call, "contacts");
                for (int i = 0; i < contacts.length(); i++) {
                    JSONObject contact = contacts.getJSONObject(i);
                    if (contact.optString("user").equals(phone) && contact.optString("id").equals(call.string("id"))) {
                        // Only the first matching card is removed.
                        contacts.remove(i);
                        return new JSONObject().put("ret_info", "删除成功");
                    }
                }
                throw Call.refuse("就诊人不存在");
            }
        });
        server.add("api.cqsx.call.no", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                return call.page(callQueue(call));
            }
        });
        server.add("api.hang.number.records.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (JSONObject order : ordersOf(call, call.user())) {
                    JSONObject detail = orderDetail(call, order);
                    rows.add(new JSONObject().put("id", order.optString("id")).put("clinic_date", detail.optString("clinic_date"))
                            .put("dept_name", detail.optString("dept_name")).put("doct_name", detail.optString("doct_name")));
                }
                Collections.sort(rows, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        // ISO dates sort as strings: newest date first, then the larger id.
                        int byDate = b.optString("clinic_date").compareTo(a.optString("clinic_date"));
                        return byDate != 0 ? byDate : Long.compare(b.optLong("id"), a.optLong("id"));
                    }
                });
                return call.page(rows);
            }
        });
        server.add("api.hang.number.records", new HospitalServer.Api() {
            @Override
            public JSONObject handle(Call call) throws Exception {
                JSONObject order = orderOf(call, call.user(), "id", call.string("id"));
                // Keeps the order's pay status and removes the ids and counts from the joined
                // detail.
                JSONObject detail = orderDetail(call, order).put("pay_status", order.optString("pay_status"));
                for (String key : new String[]{"id", "reg_id", "last_count", "queue_count", "source"}) {
                    detail.remove(key);
                }
                return detail;
            }
        });
    }
}
