/*
 * Persists a route record in the threads_carrier table through ORMLite. It has the same station,
 * type and name fields as a search history entry, plus a second timestamp, creationDateThreads.
 * The two longs creationDate and creationDateThreads are independent columns, and nothing here
 * keeps them in step. ORMLite builds instances through the no-argument constructor and writes the
 * annotated fields directly, so the getters and setters are for other application code.
 */
package ru.zalvitix.takebusapp.model.races;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "threads_carrier")
public class ThreadsCarrier {
    /**
     * Set by the database when the row is inserted; holds 0 before that.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private String departureStationId;
    @DatabaseField
    private String departureType;
    @DatabaseField
    private String arrivalType;
    @DatabaseField
    private String arrivalStationId;
    /**
     * Set only by the caller; nothing in this class fills it on creation, so an unset value is
     * saved as 0.
     */
    @DatabaseField
    private long creationDate;
    /**
     * Kept in its own column beside creationDate; a caller that needs both must set each one
     * through its own setter.
     */
    @DatabaseField
    private long creationDateThreads;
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
     * ORMLite needs this constructor to create objects for rows read from the table.
     */
    public ThreadsCarrier() {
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
     * Changing the id points later ORMLite updates and deletes at the row with that id.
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

    public long getCreationDateThreads() {
        return creationDateThreads;
    }

    public void setCreationDateThreads(long creationDateThreads) {
        this.creationDateThreads = creationDateThreads;
    }

    @Override
    public String toString() {
        // The printed label reads ThreadsCarrierItem rather than the class name, so search logs
        // for that text; all thirteen persisted fields follow it.
        return "ThreadsCarrierItem{" +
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
                ", creationDateThreads=" + creationDateThreads +
                ", departureLocationName='" + departureLocationName + '\'' +
                ", arrivalLocationName='" + arrivalLocationName + '\'' +
                '}';
    }
}
