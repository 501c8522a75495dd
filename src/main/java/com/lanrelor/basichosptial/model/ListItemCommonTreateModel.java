/*
 * Carries one person's record read from JSON and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the six strings in the same
 * order.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ListItemCommonTreateModel implements Parcelable {
    public String id;
    public String name;
    public String card_id;
    public String phone;
    public String treate_card;
    public String address;

    public ListItemCommonTreateModel(JSONObject item) {
        id = item.optString("id");
        name = item.optString("name");
        card_id = item.optString("card_id");
        phone = item.optString("phone");
        treate_card = item.optString("treate_card");
        address = item.optString("address");
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Adding or reordering a
     * field on only one side shifts values into the wrong fields.
     */
    protected ListItemCommonTreateModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        card_id = in.readString();
        phone = in.readString();
        treate_card = in.readString();
        address = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild single instances and arrays when unparceling.
     */
    public static final Creator<ListItemCommonTreateModel> CREATOR = new Creator<ListItemCommonTreateModel>() {
        @Override
        public ListItemCommonTreateModel createFromParcel(Parcel in) {
            return new ListItemCommonTreateModel(in);
        }

        @Override
        public ListItemCommonTreateModel[] newArray(int size) {
            return new ListItemCommonTreateModel[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(card_id);
        dest.writeString(phone);
        dest.writeString(treate_card);
        dest.writeString(address);
    }
}
