/*
 * Wraps a route's list of Seat objects so the list can be parcelled with the route.
 */
package ru.zalvitix.takebusapp.model.races;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The free seats of a route.
 */
public class SeatMap implements Parcelable {
    public static final Parcelable.Creator<SeatMap> CREATOR = new Parcelable.Creator<SeatMap>() {

        @Override
        public SeatMap createFromParcel(Parcel in) {
            SeatMap seatMap = new SeatMap();
            // createTypedArrayList rebuilds each Seat through Seat.CREATOR. A null list written by
            // writeTypedList comes back as null, not as an empty list.
            seatMap.seats = in.createTypedArrayList(Seat.CREATOR);
            return seatMap;
        }

        @Override
        public SeatMap[] newArray(int size) {
            return new SeatMap[size];
        }
    };
    private List<Seat> seats;

    public List<Seat> getSeats() {
        return seats;
    }

    public void setSeats(List<Seat> seats) {
        this.seats = seats;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the count and then each seat, so the order of the seats is kept.
        parcel.writeTypedList(seats);
    }
}
