package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One option of a self-check question. isCheck is the user's choice, kept on the client only.
 */
public class ListItemQuestionItem implements Parcelable {
    public long id;
    public String content;
    public boolean isCheck;

    public ListItemQuestionItem(JSONObject item) {
        id = item.optLong("id");
        content = item.optString("content");
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ListItemQuestionItem(Parcel in) {
        id = in.readLong();
        content = in.readString();
        isCheck = in.readInt() != 0;
    }

    public static final Creator<ListItemQuestionItem> CREATOR = new Creator<ListItemQuestionItem>() {
        @Override
        public ListItemQuestionItem createFromParcel(Parcel in) {
            return new ListItemQuestionItem(in);
        }

        @Override
        public ListItemQuestionItem[] newArray(int size) {
            return new ListItemQuestionItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(content);
        dest.writeInt(isCheck ? 1 : 0);
    }
}
