/*
 * Holds one time slot and its queue number read from JSON. It is parcelable so that lists of slots
 * can be carried inside RegisterInfoModel's parcel.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ListItemScheduleQueues implements Parcelable {
    public String time;
    public String queue_no;

    public ListItemScheduleQueues(JSONObject obj) {
        time = obj.optString("time");
        queue_no = obj.optString("queue_no");
    }

    /**
     * Reads time and then queue_no, the order writeToParcel writes them. The two methods must stay
     * in step.
     */
    protected ListItemScheduleQueues(Parcel in) {
        time = in.readString();
        queue_no = in.readString();
    }

    /**
     * Android calls CREATOR when it rebuilds slots, including the list elements read by
     * RegisterInfoModel.
     */
    public static final Creator<ListItemScheduleQueues> CREATOR = new Creator<ListItemScheduleQueues>() {
        @Override
        public ListItemScheduleQueues createFromParcel(Parcel in) {
            return new ListItemScheduleQueues(in);
        }

        @Override
        public ListItemScheduleQueues[] newArray(int size) {
            return new ListItemScheduleQueues[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(queue_no);
    }
}
