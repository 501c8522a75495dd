/*
 * Collects one registration's schedule, patient, department, doctor and fee data, plus its time
 * slots. It is filled field by field after the empty constructor and travels between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must agree on the order of
 * every value.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegisterInfoModel implements Parcelable {
    public String schedult_id;
    public String queue_no;
    public String name;
    public String gender;
    public String treate_card;
    public String idcard;
    public String phone;
    public String address;
    public String admit_date;
    public String admit_range;
    public String deprt_code;
    public String dept_name;
    public String doctor_id;
    public String doctor_name;
    public String doctor_title;
    public String fee;
    /**
     * valid is not written to the parcel, so it comes back null after unparceling.
     */
    public String valid;

    public ArrayList<ListItemScheduleQueues> queues;

    public RegisterInfoModel() {
    }

    protected RegisterInfoModel(Parcel in) {
        schedult_id = in.readString();
        queue_no = in.readString();
        name = in.readString();
        gender = in.readString();
        treate_card = in.readString();
        idcard = in.readString();
        phone = in.readString();
        address = in.readString();
        admit_date = in.readString();
        admit_range = in.readString();
        deprt_code = in.readString();
        dept_name = in.readString();
        doctor_id = in.readString();
        doctor_name = in.readString();
        // fee is read before doctor_title, matching the write order. Changing the order on only
        // one side swaps these two values.
        fee = in.readString();
        doctor_title = in.readString();
        // A marker byte tells whether queues was null, so null survives the round trip: 0x01 means
        // a list follows and 0x00 means none does.
        if (in.readByte() == 0x01) {
            queues = new ArrayList<>();
            // readList needs the slot class's loader to rebuild the ListItemScheduleQueues
            // elements.
            in.readList(queues, ListItemScheduleQueues.class.getClassLoader());
        } else {
            queues = null;
        }
    }

    public static final Creator<RegisterInfoModel> CREATOR = new Creator<RegisterInfoModel>() {
        @Override
        public RegisterInfoModel createFromParcel(Parcel in) {
            return new RegisterInfoModel(in);
        }

        @Override
        public RegisterInfoModel[] newArray(int size) {
            return new RegisterInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schedult_id);
        dest.writeString(queue_no);
        dest.writeString(name);
        dest.writeString(gender);
        dest.writeString(treate_card);
        dest.writeString(idcard);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(admit_date);
        dest.writeString(admit_range);
        dest.writeString(deprt_code);
        dest.writeString(dept_name);
        dest.writeString(doctor_id);
        dest.writeString(doctor_name);
        dest.writeString(fee);
        dest.writeString(doctor_title);
        // The marker byte is written before the list so the reader knows whether to expect one.
        if (queues == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(queues);
        }
    }
}
