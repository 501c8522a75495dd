/*
 * Holds one schedule entry parsed from JSON: department, doctor, session and fee text. It also
 * derives a display weekday from week_day through DateUtils.week, and parses the "times" array
 * into ListItemScheduleQueues slots through ParseUtil.parseList.
 */
package com.lanrelor.basichosptial.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.ParseUtil;

public class ListItemSchedulesModel {
    public String order_date;
    public long id;

    public String week_day;
    public String schedult_id;
    public String start_time;
    public String end_time;
    public String dept_code;
    public String dept_name;
    public String doctor_id;
    public String doctor_name;
    public String doctor_title;
    public String sess_type;
    public String session_name;

    public String fee;
    public String showWeek;
    public ArrayList<ListItemScheduleQueues> queues;

    /**
     * id and session_name are not set here, so they keep their defaults of 0 and null.
     */
    public ListItemSchedulesModel(JSONObject obj) {
        order_date = obj.optString("order_date");
        week_day = obj.optString("week_day");
        schedult_id = obj.optString("schedult_id");
        start_time = obj.optString("start_time");
        end_time = obj.optString("end_time");
        dept_code = obj.optString("dept_code");
        dept_name = obj.optString("dept_name");
        doctor_id = obj.optString("doctor_id");
        doctor_name = obj.optString("doctor_name");
        doctor_title = obj.optString("doctor_title");
        sess_type = obj.optString("sess_type");
        fee = obj.optString("fee");
        showWeek = DateUtils.week(week_day);
        JSONArray list = obj.optJSONArray("times");
        // queues is still null at this point, so the field ends up holding whatever parseList
        // returns.
        queues = ParseUtil.parseList(queues, list, ListItemScheduleQueues.class);

    }


}
