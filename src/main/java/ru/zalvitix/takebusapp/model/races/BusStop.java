/*
 * Holds one search station as plain strings and carries it between Android components as a
 * Parcelable. The parcel constructor and writeToParcel handle the seven fields in one fixed order,
 * so a new field must be added to both at the same position. equals and hashCode look only at id
 * and type, so two stops with matching id and type collapse in a HashSet even when their names
 * differ.
 */
package ru.zalvitix.takebusapp.model.races;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A station to search races from or to. Two stops with the same id and type are equal, so a
 * station listed by several carrier routes is shown once.
 */
public class BusStop implements Parcelable {
    /**
     * Rebuilds a stop from a parcel, as when it is read back from Intent extras or a Bundle.
     * newArray supports reading typed arrays.
     */
    public static final Parcelable.Creator<BusStop> CREATOR = new Parcelable.Creator<BusStop>() {

        @Override
        public BusStop createFromParcel(Parcel in) {
            return new BusStop(in);
        }

        @Override
        public BusStop[] newArray(int size) {
            return new BusStop[size];
        }
    };
    private String id;
    private String name;
    private String cityName;
    private String stateName;
    private String districtName;
    private String stationName;
    private String type;

    public BusStop() {
    }

    /**
     * Package-private, so stops are rebuilt from a parcel only through CREATOR or by code in the
     * same package.
     */
    BusStop(Parcel in) {
        // Same order as writeToParcel.
        id = in.readString();
        name = in.readString();
        cityName = in.readString();
        stateName = in.readString();
        districtName = in.readString();
        stationName = in.readString();
        type = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * stationName has a setter but no getter here, yet it is still parcelled.
     */
    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BusStop)) return false;
        BusStop other = (BusStop) o;
        // TextUtils.equals treats two nulls as equal, so two stops with null id and null type
        // compare equal.
        return TextUtils.equals(id, other.id) && TextUtils.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, with null counting as 0, so equal stops always get
        // the same hash. For example, id "5" with a null type gives 31 * 53 = 1643.
        return 31 * (id != null ? id.hashCode() : 0) + (type != null ? type.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(cityName);
        parcel.writeString(stateName);
        parcel.writeString(districtName);
        parcel.writeString(stationName);
        parcel.writeString(type);
    }
}
