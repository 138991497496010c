/*
 * A free seat held as two strings, server id and display number. CREATOR reads them in the order
 * writeToParcel writes them, id first; changing either side alone would swap id and name on the
 * receiving screen.
 */
package ru.zalvitix.takebusapp.model.races;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A free seat of a route: the server id and the seat number as text.
 */
public class Seat implements Parcelable {
    public static final Parcelable.Creator<Seat> CREATOR = new Parcelable.Creator<Seat>() {

        @Override
        public Seat createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString becomes id and the
            // second becomes name.
            return new Seat(in.readString(), in.readString());
        }

        @Override
        public Seat[] newArray(int size) {
            return new Seat[size];
        }
    };
    private String id;
    private String name;

    public Seat(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
    }
}
