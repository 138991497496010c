/*
 * Stores one past search in the search_history table through ORMLite. The departure and arrival
 * ends each keep a station id, a type string and display names for city and station. creationDate
 * records a caller-supplied time for the entry. ORMLite creates instances with the no-argument
 * constructor and maps the annotated fields to columns. Apart from toString, the class only holds
 * values.
 */
package ru.zalvitix.takebusapp.model.races;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "search_history")
public class SearchHistoryItem {
    /**
     * Generated by the database on insert; an unsaved item holds 0.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private String departureStationId;
    /**
     * Type strings are stored as given; nothing here limits them to a fixed set of values.
     */
    @DatabaseField
    private String departureType;
    @DatabaseField
    private String arrivalType;
    @DatabaseField
    private String arrivalStationId;
    /**
     * A long whose unit is chosen by the caller; sorting history by this column only works if
     * every writer uses the same clock and unit.
     */
    @DatabaseField
    private long creationDate;
    @DatabaseField
    private String departureCityName;
    @DatabaseField
    private String arrivalCityName;
    @DatabaseField
    private String departureStationName;
    @DatabaseField
    private String arrivalStationName;
    @DatabaseField
    private String departureLocationName;
    @DatabaseField
    private String arrivalLocationName;

    public String getDepartureStationName() {
        return departureStationName;
    }

    public void setDepartureStationName(String departureStationName) {
        this.departureStationName = departureStationName;
    }

    public String getArrivalStationName() {
        return arrivalStationName;
    }

    public void setArrivalStationName(String arrivalStationName) {
        this.arrivalStationName = arrivalStationName;
    }

    /**
     * ORMLite needs this constructor to create objects when it reads rows.
     */
    public SearchHistoryItem() {
    }

    public long getId() {
        return id;
    }

    public String getDepartureStationId() {
        return departureStationId;
    }

    public void setDepartureStationId(String departureStationId) {
        this.departureStationId = departureStationId;
    }

    public String getArrivalStationId() {
        return arrivalStationId;
    }

    public void setArrivalStationId(String arrivalStationId) {
        this.arrivalStationId = arrivalStationId;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * Changing the id makes later ORMLite updates or deletes by id target the row with that id.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getDepartureType() {
        return departureType;
    }

    public void setDepartureType(String departureType) {
        this.departureType = departureType;
    }

    public String getArrivalType() {
        return arrivalType;
    }

    public void setArrivalType(String arrivalType) {
        this.arrivalType = arrivalType;
    }

    public String getDepartureCityName() {
        return departureCityName;
    }

    public void setDepartureCityName(String departureCityName) {
        this.departureCityName = departureCityName;
    }

    public void setArrivalCityName(String arrivalCityName) {
        this.arrivalCityName = arrivalCityName;
    }

    public String getArrivalCityName() {
        return arrivalCityName;
    }

    @Override
    public String toString() {
        // Includes all twelve persisted fields, with the id first; string values are shown in
        // single quotes.
        return "SearchHistoryItem{" +
                "id=" + id +
                ", departureStationId='" + departureStationId + '\'' +
                ", departureType='" + departureType + '\'' +
                ", arrivalType='" + arrivalType + '\'' +
                ", arrivalStationId='" + arrivalStationId + '\'' +
                ", creationDate=" + creationDate +
                ", departureCityName='" + departureCityName + '\'' +
                ", arrivalCityName='" + arrivalCityName + '\'' +
                ", departureStationName='" + departureStationName + '\'' +
                ", arrivalStationName='" + arrivalStationName + '\'' +
                ", departureLocationName='" + departureLocationName + '\'' +
                ", arrivalLocationName='" + arrivalLocationName + '\'' +
                '}';
    }

}
