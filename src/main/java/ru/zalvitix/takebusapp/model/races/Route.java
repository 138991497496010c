/*
 * One race found by the search, with its two endpoint stops, seat counts, two fares, carrier and
 * seat map, parcelled so it can travel between screens. The nested RouteStop and SeatMap objects
 * go through their own CREATORs. The parcel constructor reads the eleven fields in exactly the
 * order writeToParcel writes them, so both must change together.
 */
package ru.zalvitix.takebusapp.model.races;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A race found by the search; state "Scheduled" means it can be booked. The seat map is filled
 * only by the seats update.
 */
public class Route implements Parcelable {
    public static final Parcelable.Creator<Route> CREATOR = new Parcelable.Creator<Route>() {

        @Override
        public Route createFromParcel(Parcel in) {
            return new Route(in);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };
    private String id;
    /**
     * name has a setter but no getter here; it still survives parcelling.
     */
    private String name;
    private RouteStop departure;
    private RouteStop arrival;
    private String state;
    /**
     * freeSeats and totalSeats are plain counts. Nothing in this class ties them to the size of
     * the seat map's list.
     */
    private int freeSeats;
    private int totalSeats;
    /**
     * The route holds two fares. Which one applies to a given passenger is decided outside this
     * class.
     */
    private double price;
    private double childPrice;
    private String carrier;
    private SeatMap seatMap;

    public Route() {
    }

    /**
     * Passing the class loader lets readParcelable find RouteStop.CREATOR and SeatMap.CREATOR. A
     * null written by writeParcelable reads back as null, so a route that had no seat map still
     * has none after parcelling.
     */
    Route(Parcel in) {
        // Same order as writeToParcel.
        id = in.readString();
        name = in.readString();
        departure = in.readParcelable(RouteStop.class.getClassLoader());
        arrival = in.readParcelable(RouteStop.class.getClassLoader());
        state = in.readString();
        freeSeats = in.readInt();
        totalSeats = in.readInt();
        price = in.readDouble();
        childPrice = in.readDouble();
        carrier = in.readString();
        seatMap = in.readParcelable(SeatMap.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RouteStop getDeparture() {
        return departure;
    }

    public void setDeparture(RouteStop departure) {
        this.departure = departure;
    }

    public RouteStop getArrival() {
        return arrival;
    }

    public void setArrival(RouteStop arrival) {
        this.arrival = arrival;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getFreeSeats() {
        return freeSeats;
    }

    public void setFreeSeats(int freeSeats) {
        this.freeSeats = freeSeats;
    }

    public void setTotalSeats(int totalSeats) {
        this.totalSeats = totalSeats;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(double childPrice) {
        this.childPrice = childPrice;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public SeatMap getSeatMap() {
        return seatMap;
    }

    public void setSeatMap(SeatMap seatMap) {
        this.seatMap = seatMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        // The same flags are passed on to the nested parcelables.
        parcel.writeParcelable(departure, flags);
        parcel.writeParcelable(arrival, flags);
        parcel.writeString(state);
        parcel.writeInt(freeSeats);
        parcel.writeInt(totalSeats);
        parcel.writeDouble(price);
        parcel.writeDouble(childPrice);
        parcel.writeString(carrier);
        parcel.writeParcelable(seatMap, flags);
    }
}
