/*
 * One cell of the seat grid, with two flags, parcelled as two strings followed by two bytes.
 * CREATOR passes the read results straight into the constructor. It relies on left-to-right
 * argument evaluation to match the order writeToParcel uses.
 */
package ru.zalvitix.takebusapp.model.races;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cell of the seat grid: a free seat (available) or a taken seat shown by its number.
 */
public class SeatModel implements Parcelable {
    public static final Parcelable.Creator<SeatModel> CREATOR = new Parcelable.Creator<SeatModel>() {

        @Override
        public SeatModel createFromParcel(Parcel in) {
            // Any non-zero byte reads as true; writeToParcel only ever writes 0 or 1.
            return new SeatModel(in.readString(), in.readString(), in.readByte() != 0, in.readByte() != 0);
        }

        @Override
        public SeatModel[] newArray(int size) {
            return new SeatModel[size];
        }
    };
    /**
     * id has no getter here but is parcelled with the other fields.
     */
    private String id;
    private String name;
    private boolean available;
    private boolean exists;

    public SeatModel(String id, String name, boolean available, boolean exists) {
        this.id = id;
        this.name = name;
        this.available = available;
        this.exists = exists;
    }

    public String getName() {
        return name;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean exists() {
        return exists;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeByte((byte) (available ? 1 : 0));
        parcel.writeByte((byte) (exists ? 1 : 0));
    }
}
