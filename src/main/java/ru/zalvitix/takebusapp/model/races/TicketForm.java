/*
 * Holds one passenger's ticket order as a row of the ticket_forms table, mapped by ORMLite through
 * the annotated fields: trip and seat identifiers, the passenger's personal and document details,
 * and a foreign link to the TicketSession that groups the forms of one purchase. All trip and
 * passenger values are Strings, dates included, so nothing here parses or checks a format. A form
 * is filled through its setters and saved by ORMLite. It can be read back on its own, or through
 * the session's eager ticketForms collection, which matches forms to the session by that foreign
 * column.
 */
package ru.zalvitix.takebusapp.model.races;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ticket_forms")
public class TicketForm {
    /**
     * Primary key assigned by the database when ORMLite creates the row; a form built in code and
     * never saved keeps the Java default 0.
     */
    @DatabaseField(generatedId = true) private long id;
    @DatabaseField private String routeInstanceId;
    @DatabaseField private String departureDate;
    /**
     * Starts as "mobileApp" on every new instance; when a row is loaded, ORMLite overwrites it
     * with the stored column value, null included.
     */
    @DatabaseField private String clientId = "mobileApp";
    @DatabaseField private String departureId;
    @DatabaseField private String arrivalId;
    @DatabaseField private String ticketType;
    @DatabaseField private String seatId;
    @DatabaseField private String seatName;

    /*веб форма с данными о пассажире*/
    @DatabaseField private String personId;
    @DatabaseField private String personFullName;
    @DatabaseField private String personBirthDate;
    @DatabaseField private String personBirthPlace;
    @DatabaseField private String personDocumentType;
    @DatabaseField private String personDocumentSeries;
    @DatabaseField private String personDocumentNumber;
    @DatabaseField private String personCitizenship;
    @DatabaseField private String personSex;
    @DatabaseField private String personEmail;
    @DatabaseField private String personPhone;

    private String coupon;

    /**
     * The column holds only the session's id; foreignAutoRefresh makes ORMLite query that session
     * row whenever a form is loaded, so getTicketSession returns a filled object rather than an
     * id-only shell.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true) private TicketSession ticketSession;

    /**
     * Not persisted either: it starts at 0 on every new or reloaded instance, so a value set here
     * is lost once the form is stored and read back.
     */
    private int useBalancePrice;

    /**
     * No-argument constructor that ORMLite uses to create instances when reading rows; field
     * initializers such as the clientId default run before the stored values are applied.
     */
    public TicketForm(){}

    public TicketSession getTicketSession() {
        return ticketSession;
    }

    public String getPersonEmail() {
        return personEmail;
    }

    public void setPersonEmail(String personEmail) {
        this.personEmail = personEmail;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    /**
     * When the form is saved, ORMLite writes this session's current id into the foreign column, so
     * the link points at the row whose id the session holds at that moment.
     */
    public void setTicketSession(TicketSession ticketSession) {
        this.ticketSession = ticketSession;
    }

    public int getUseBalancePrice() {
        return useBalancePrice;
    }

    public void setUseBalancePrice(int useBalancePrice) {
        this.useBalancePrice = useBalancePrice;
    }

    public String getRouteInstanceId() {
        return routeInstanceId;
    }

    public void setRouteInstanceId(String routeInstanceId) {
        this.routeInstanceId = routeInstanceId;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    /**
     * Stores the text as given, unlike TicketSession, whose departure and arrival dates are Date
     * values.
     */
    public void setDepartureDate(String date) {
        this.departureDate = date;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * Replaces the "mobileApp" default; a null argument is kept and stored as null.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getDepartureId() {
        return departureId;
    }

    public void setDepartureId(String departureId) {
        this.departureId = departureId;
    }

    public String getArrivalId() {
        return arrivalId;
    }

    public void setArrivalId(String arrivalId) {
        this.arrivalId = arrivalId;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public String getSeatName() {
        return seatName;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonFullName() {
        return personFullName;
    }

    /**
     * @param personFullName Фамилия Имя Отчество
     */
    public void setPersonFullName(String personFullName) {
        this.personFullName = personFullName;
    }

    public String getPersonBirthDate() {
        return personBirthDate;
    }

    public void setPersonBirthDate(String personBirthDate) {
        this.personBirthDate = personBirthDate;
    }

    public String getPersonBirthPlace() {
        return personBirthPlace;
    }

    public void setPersonBirthPlace(String personBirthPlace) {
        this.personBirthPlace = personBirthPlace;
    }

    public String getPersonDocumentType() {
        return personDocumentType;
    }

    public void setPersonDocumentType(String personDocumentType) {
        this.personDocumentType = personDocumentType;
    }

    public String getPersonDocumentSeries() {
        return personDocumentSeries;
    }

    public void setPersonDocumentSeries(String personDocumentSeries) {
        this.personDocumentSeries = personDocumentSeries;
    }

    public String getPersonDocumentNumber() {
        return personDocumentNumber;
    }

    public void setPersonDocumentNumber(String personDocumentNumber) {
        this.personDocumentNumber = personDocumentNumber;
    }

    public String getPersonCitizenship() {
        return personCitizenship;
    }

    public void setPersonCitizenship(String personCitizenship) {
        this.personCitizenship = personCitizenship;
    }

    public String getPersonSex() {
        return personSex;
    }

    public void setPersonSex(String personSex) {
        this.personSex = personSex;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    @Override
    public String toString() {
        // Covers every field except useBalancePrice; unset strings print as the text null, and the
        // session is rendered through its own toString.
        return "TicketForm{" +
                "id=" + id +
                ", routeInstanceId='" + routeInstanceId + '\'' +
                ", departureDate='" + departureDate + '\'' +
                ", clientId='" + clientId + '\'' +
                ", departureId='" + departureId + '\'' +
                ", arrivalId='" + arrivalId + '\'' +
                ", ticketType='" + ticketType + '\'' +
                ", seatId='" + seatId + '\'' +
                ", seatName='" + seatName + '\'' +
                ", personId='" + personId + '\'' +
                ", personFullName='" + personFullName + '\'' +
                ", personBirthDate='" + personBirthDate + '\'' +
                ", personBirthPlace='" + personBirthPlace + '\'' +
                ", personDocumentType='" + personDocumentType + '\'' +
                ", personDocumentSeries='" + personDocumentSeries + '\'' +
                ", personDocumentNumber='" + personDocumentNumber + '\'' +
                ", personCitizenship='" + personCitizenship + '\'' +
                ", personSex='" + personSex + '\'' +
                ", personEmail='" + personEmail + '\'' +
                ", personPhone='" + personPhone + '\'' +
                ", coupon='" + coupon + '\'' +
                ", ticketSession=" + ticketSession +
                '}';
    }
}
