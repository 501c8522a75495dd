/*
 * Holds one article of a list, built either from a server JSON object or from a Parcel when it is
 * passed to another screen. The Parcel constructor reads the six fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * An article of a list: title, date, a plain-text summary and its small and big photos. Passed to
 * the detail screens as the "list_item" extra.
 */
public class ListItemActicleModel implements Parcelable {
    public long id;
    public String title;
    public String date;
    public String htmlContent;
    public String smallPhoto;
    public String big_photo;

    public ListItemActicleModel(JSONObject object) {
        // optLong gives 0 when "id" is missing or not a number.
        id = object.optLong("id");
        title = object.optString("title");
        date = object.optString("date");
        // The JSON key is html_content, while the field is named htmlContent.
        htmlContent = object.optString("html_content");
        smallPhoto = object.optString("small_photo");
        big_photo = object.optString("big_photo");
    }

    /**
     * Reads one long and then five strings; a new field must be inserted at the same position here
     * and in writeToParcel.
     */
    protected ListItemActicleModel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        date = in.readString();
        htmlContent = in.readString();
        smallPhoto = in.readString();
        big_photo = in.readString();
    }

    /**
     * Parcel readers such as Intent extras use this to rebuild the object; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<ListItemActicleModel> CREATOR = new Creator<ListItemActicleModel>() {
        @Override
        public ListItemActicleModel createFromParcel(Parcel in) {
            return new ListItemActicleModel(in);
        }

        @Override
        public ListItemActicleModel[] newArray(int size) {
            return new ListItemActicleModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(htmlContent);
        dest.writeString(smallPhoto);
        dest.writeString(big_photo);
    }
}
