/*
 * An endpoint of a race: its place names, plus the moment of departure or arrival held both as a
 * Date and as separate date and time strings. Parcelling writes the Date as epoch milliseconds,
 * with -1 marking null. The three time fields travel independently, and nothing in this class
 * keeps them in step.
 */
package ru.zalvitix.takebusapp.model.races;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Departure or arrival point of a route, with its time; date is "dd.MM.yyyy", time "HH:mm".
 */
public class RouteStop implements Parcelable {
    public static final Parcelable.Creator<RouteStop> CREATOR = new Parcelable.Creator<RouteStop>() {

        @Override
        public RouteStop createFromParcel(Parcel in) {
            return new RouteStop(in);
        }

        @Override
        public RouteStop[] newArray(int size) {
            return new RouteStop[size];
        }
    };
    private String id;
    private String name;
    private String fullName;
    private String cityName;
    private String stateName;
    private String countryName;
    private String stationName;
    private String districtName;
    /**
     * dateTime and the date and time strings are set separately; setting one does not update the
     * others.
     */
    private Date dateTime;
    private String date;
    private String time;

    public RouteStop() {
    }

    /**
     * Package-private and reached through CREATOR.
     */
    RouteStop(Parcel in) {
        // Same order as writeToParcel; a null dateTime is written as -1.
        id = in.readString();
        name = in.readString();
        fullName = in.readString();
        cityName = in.readString();
        stateName = in.readString();
        countryName = in.readString();
        stationName = in.readString();
        districtName = in.readString();
        // Any stored value of -1 reads back as null, including a Date set exactly one millisecond
        // before the epoch.
        long millis = in.readLong();
        dateTime = millis == -1 ? null : new Date(millis);
        date = in.readString();
        time = in.readString();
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

    /**
     * fullName, stateName, countryName and districtName have setters but no getters here, yet all
     * four are parcelled.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(fullName);
        parcel.writeString(cityName);
        parcel.writeString(stateName);
        parcel.writeString(countryName);
        parcel.writeString(stationName);
        parcel.writeString(districtName);
        // getTime gives milliseconds since the epoch, so no time zone is parcelled. For example, a
        // Date one second after the epoch is written as 1000.
        parcel.writeLong(dateTime == null ? -1 : dateTime.getTime());
        parcel.writeString(date);
        parcel.writeString(time);
    }
}
