/*
 * Holds a symptom built either from JSON, which leaves ids null, or from the three-value
 * constructor that carries the chosen option ids. It is passed between screens through a Parcel.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A symptom of a body part, with the ids of the options chosen for its questions.
 */
public class ListItemPossibleSymptomModel implements Parcelable {
    public long id;
    public String symptom;
    public ArrayList<Long> ids;

    /**
     * ids is not set here and stays null; only the other constructor or the Parcel fills it.
     */
    public ListItemPossibleSymptomModel(JSONObject object) {
        id = object.optLong("id");
        symptom = object.optString("symptom");
    }

    public ListItemPossibleSymptomModel(long id, String symptom, ArrayList<Long> ids) {
        this.id = id;
        this.symptom = symptom;
        this.ids = ids;
    }

    @SuppressWarnings("unchecked")
    protected ListItemPossibleSymptomModel(Parcel in) {
        id = in.readLong();
        symptom = in.readString();
        // ids travels as a serialized ArrayList. readSerializable returns Object, hence the
        // unchecked cast, and a null list that was written comes back null.
        ids = (ArrayList<Long>) in.readSerializable();
    }

    public static final Creator<ListItemPossibleSymptomModel> CREATOR = new Creator<ListItemPossibleSymptomModel>() {
        @Override
        public ListItemPossibleSymptomModel createFromParcel(Parcel in) {
            return new ListItemPossibleSymptomModel(in);
        }

        @Override
        public ListItemPossibleSymptomModel[] newArray(int size) {
            return new ListItemPossibleSymptomModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(symptom);
        // The order must match the Parcel constructor: long, string, serializable.
        dest.writeSerializable(ids);
    }
}
