/*
 * Pairs a seat with the passenger chosen for it so the pair can travel through a Parcel, for
 * example inside a Bundle. writeToParcel writes the seat model and then the passenger, and the
 * Parcel constructor reads them back in that same order. Either field may be null.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.os.Parcel;
import android.os.Parcelable;

import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.model.races.SeatModel;

public class SeatSelectionData implements Parcelable {

    public static final Creator<SeatSelectionData> CREATOR = new Creator<SeatSelectionData>() {
        @Override
        public SeatSelectionData createFromParcel(Parcel in) {
            return new SeatSelectionData(in);
        }

        @Override
        public SeatSelectionData[] newArray(int size) {
            return new SeatSelectionData[size];
        }
    };

    private SeatModel seatModel;
    private Passenger passenger;

    public SeatSelectionData(SeatModel seatModel, Passenger passenger) {
        this.seatModel = seatModel;
        this.passenger = passenger;
    }

    /**
     * Reads in the order writeToParcel writes; changing one order without the other swaps the data
     * between the two fields.
     */
    protected SeatSelectionData(Parcel in) {
        this.seatModel = in.readParcelable(SeatModel.class.getClassLoader());
        this.passenger = in.readParcelable(Passenger.class.getClassLoader());
    }

    public SeatModel getSeatModel() {
        return seatModel;
    }

    public void setSeatModel(SeatModel seatModel) {
        this.seatModel = seatModel;
    }

    public Passenger getPassenger() {
        return passenger;
    }

    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
    }

    @Override
    public int describeContents() {
        // 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(seatModel, flags);
        dest.writeParcelable(passenger, flags);
    }
}
