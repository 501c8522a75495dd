/*
 * Parses one question and its options from JSON and passes it between screens through a Parcel.
 * compareTo sorts questions by seq. The options are parcelled as a typed list, so each option
 * keeps its isCheck choice.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.patient.uitls.ParseUtil;

/**
 * One question of a symptom's self-check: its number seq (1 to n, no gaps: the pager shows
 * question seq on page seq - 1), its title and its options (JSON option_list).
 */
public class ListItemQuestion implements Parcelable, Comparable<ListItemQuestion> {
    public int seq;
    public String title;
    public ArrayList<ListItemQuestionItem> items;

    public ListItemQuestion(JSONObject item) {
        seq = item.optInt("seq");
        title = item.optString("title");
        items = new ArrayList<ListItemQuestionItem>();
        // parseList is given items to fill, and its return value is not kept.
        ParseUtil.parseList(items, item.optJSONArray("option_list"), ListItemQuestionItem.class);
    }

    protected ListItemQuestion(Parcel in) {
        seq = in.readInt();
        title = in.readString();
        // Rebuilds the options through ListItemQuestionItem.CREATOR, matching writeTypedList in
        // writeToParcel.
        items = in.createTypedArrayList(ListItemQuestionItem.CREATOR);
    }

    public static final Creator<ListItemQuestion> CREATOR = new Creator<ListItemQuestion>() {
        @Override
        public ListItemQuestion createFromParcel(Parcel in) {
            return new ListItemQuestion(in);
        }

        @Override
        public ListItemQuestion[] newArray(int size) {
            return new ListItemQuestion[size];
        }
    };

    /**
     * Orders questions by seq.
     */
    @Override
    public int compareTo(ListItemQuestion another) {
        // Compares instead of subtracting, so widely separated seq values cannot overflow; for
        // example, seq 2 against 5 gives -1 and equal seqs give 0.
        return seq < another.seq ? -1 : (seq == another.seq ? 0 : 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(seq);
        dest.writeString(title);
        dest.writeTypedList(items);
    }
}
