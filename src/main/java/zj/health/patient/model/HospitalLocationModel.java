package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place to show on the map and to route to: the hospital (locationType 0) or a nearby place of
 * category 1 pharmacy, 2 hotel, 3 bank, 4 station. city is used by the bus route search.
 */
public class HospitalLocationModel implements Parcelable {
    public double latitude;
    public double longitude;
    public String name;
    public String city;
    public int locationType;

    public HospitalLocationModel() {
    }

    protected HospitalLocationModel(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        name = in.readString();
        city = in.readString();
        locationType = in.readInt();
    }

    public static final Creator<HospitalLocationModel> CREATOR = new Creator<HospitalLocationModel>() {
        @Override
        public HospitalLocationModel createFromParcel(Parcel in) {
            return new HospitalLocationModel(in);
        }

        @Override
        public HospitalLocationModel[] newArray(int size) {
            return new HospitalLocationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(name);
        dest.writeString(city);
        dest.writeInt(locationType);
    }
}
