/*
 * Represents one ticket row in the tickets table through ORMLite. Each ticket holds route and bus
 * details, seat, price, a state string, a copy of the passenger's name, birth and document data,
 * and a foreign link to a TicketSession. ORMLite creates instances with the no-argument
 * constructor and fills the annotated fields directly; because of foreignAutoRefresh, it also
 * loads the linked session when a ticket is read. getStatusMsgId is the only logic: it turns the
 * state string into an Android string resource id for display, and the STATE_ constants list the
 * values it recognises.
 */
package ru.zalvitix.takebusapp.model.races;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import ru.zalvitix.takebusapp.R;

@DatabaseTable(tableName = "tickets")
public class Ticket {
    /**
     * These eleven values are the only states getStatusMsgId maps to their own messages. The
     * comparison is exact and case-sensitive, so any other text, including a lowercase variant,
     * falls back to the no-data message.
     */
    public static final String STATE_BOOKED = "BOOKED";
    public static final String STATE_BOOKFAILED = "BOOKFAILED";
    public static final String STATE_HOLDBOOKED = "HOLDBOOKED";
    public static final String STATE_HOLDBOUGHT = "HOLDBOUGHT";
    public static final String STATE_HOLDBUYFAILED = "HOLDBUYFAILED";
    public static final String STATE_CHARGEDBOUGHT = "CHARGEDBOUGHT";
    public static final String STATE_CHARGEDRETURNED = "CHARGEDRETURNED";
    public static final String STATE_RETRIEVED = "RETRIEVED";
    public static final String STATE_REJECTEDBOOKED = "REJECTEDBOOKED";
    public static final String STATE_REJECTEDBOOKCANCELED = "REJECTEDBOOKCANCELED";
    public static final String STATE_BOOKCANCELED = "BOOKCANCELED";
    /**
     * Generated by the database when the ticket is created; an unsaved ticket holds 0.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private String departurePlatform;
    @DatabaseField
    private String ticketInfo;
    @DatabaseField
    private String busInfo;
    @DatabaseField
    private String seatInfo;
    @DatabaseField
    private String companyInfo;
    /**
     * Kept as a double, so sums of prices can carry binary rounding errors; no currency is
     * recorded in this class.
     */
    @DatabaseField
    private double price;
    /**
     * Should hold one of the STATE_ constants; getStatusMsgId throws NullPointerException while it
     * is null, because a switch on a null String does so.
     */
    @DatabaseField
    private String state;
    @DatabaseField
    private String ticketType;
    @DatabaseField
    private String departure;
    @DatabaseField
    private String arrival;
    /**
     * departureDate, arrivalDate, date and time are free strings whose format is set by whoever
     * fills them; nothing here parses or checks them.
     */
    @DatabaseField
    private String departureDate;
    @DatabaseField
    private String arrivalDate;
    @DatabaseField
    private String date;
    @DatabaseField
    private String time;
    /**
     * A plain number column, not an ORMLite foreign field, so changes to the person elsewhere do
     * not reach this ticket; the person fields below are stored copies.
     */
    @DatabaseField
    private long personId;
    @DatabaseField
    private String personFullName;
    @DatabaseField
    private String personFirstName;
    @DatabaseField
    private String personMiddleName;
    @DatabaseField
    private String personLastName;
    @DatabaseField
    private String personBirthDate;
    @DatabaseField
    private String personBirthPlace;
    @DatabaseField
    private String personDocType;
    @DatabaseField
    private String personDocSeries;
    /**
     * Document series and number are stored as text in this table, and toString also prints them.
     */
    @DatabaseField
    private String personDocNumber;
    @DatabaseField
    private String personCitizenship;
    @DatabaseField
    private String personSex;
    /**
     * Only the session id is stored in this column; foreignAutoRefresh makes ORMLite query the
     * session row each time a ticket is loaded and fill all its fields.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private TicketSession ticketSession;

    /**
     * Starts from ticket_no_data and replaces it only when state exactly equals one of the
     * constants. Example: CHARGEDRETURNED returns msg_ticket_refunded, while an unknown value such
     * as PAID returns ticket_no_data.
     */
    public int getStatusMsgId() {
        int id = R.string.ticket_no_data;
        // No default branch is needed, because the initial value already covers unknown states.
        switch (state) {
            case Ticket.STATE_BOOKED:
                id = R.string.msg_ticket_booked;
                break;
            case Ticket.STATE_BOOKFAILED:
                id = R.string.msg_ticket_bookfailed;
                break;
            case Ticket.STATE_HOLDBOOKED:
                id = R.string.msg_ticket_holdbooked;
                break;
            case Ticket.STATE_HOLDBOUGHT:
                id = R.string.msg_ticket_holdbought;
                break;
            case Ticket.STATE_HOLDBUYFAILED:
                id = R.string.msg_ticket_holdbuyfailed;
                break;
            case Ticket.STATE_CHARGEDBOUGHT:
                id = R.string.msg_ticket_chargedbought;
                break;
            // The message resource for this state is named refunded, not returned, so search for
            // msg_ticket_refunded when changing its text.
            case Ticket.STATE_CHARGEDRETURNED:
                id = R.string.msg_ticket_refunded;
                break;
            case Ticket.STATE_RETRIEVED:
                id = R.string.msg_ticket_retrieved;
                break;
            case Ticket.STATE_REJECTEDBOOKED:
                id = R.string.msg_ticket_rejectedbooked;
                break;
            case Ticket.STATE_REJECTEDBOOKCANCELED:
                id = R.string.msg_ticket_rejectedbookcanceled;
                break;
            case Ticket.STATE_BOOKCANCELED:
                id = R.string.msg_ticket_bookcanceled;
                break;
        }
        // Returns a resource id, not text; callers must resolve it through Android resources.
        return id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeparturePlatform() {
        return departurePlatform;
    }

    public void setDeparturePlatform(String departurePlatform) {
        this.departurePlatform = departurePlatform;
    }

    public String getTicketInfo() {
        return ticketInfo;
    }

    public void setTicketInfo(String ticketInfo) {
        this.ticketInfo = ticketInfo;
    }

    public String getBusInfo() {
        return busInfo;
    }

    public void setBusInfo(String busInfo) {
        this.busInfo = busInfo;
    }

    public String getSeatInfo() {
        return seatInfo;
    }

    public void setSeatInfo(String seatInfo) {
        this.seatInfo = seatInfo;
    }

    public String getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(String companyInfo) {
        this.companyInfo = companyInfo;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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

    public String getState() {
        return state;
    }

    /**
     * No check is made here; a value outside the constants is saved as given and later shown with
     * the no-data message.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getArrival() {
        return arrival;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    /**
     * ORMLite needs this no-argument constructor to create tickets from rows.
     */
    public Ticket() {
    }

    public long getPersonId() {
        return personId;
    }

    /**
     * Setting this does not refill the person fields; they must be copied separately to match the
     * new id.
     */
    public void setPersonId(long personId) {
        this.personId = personId;
    }

    public String getPersonFullName() {
        return personFullName;
    }

    /**
     * personFullName is stored separately from the first, middle and last names, so nothing keeps
     * it consistent with them.
     */
    public void setPersonFullName(String personFullName) {
        this.personFullName = personFullName;
    }

    public String getPersonFirstName() {
        return personFirstName;
    }

    public void setPersonFirstName(String personFirstName) {
        this.personFirstName = personFirstName;
    }

    public String getPersonMiddleName() {
        return personMiddleName;
    }

    public void setPersonMiddleName(String personMiddleName) {
        this.personMiddleName = personMiddleName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public void setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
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

    public String getPersonDocType() {
        return personDocType;
    }

    public void setPersonDocType(String personDocType) {
        this.personDocType = personDocType;
    }

    public String getPersonDocSeries() {
        return personDocSeries;
    }

    public void setPersonDocSeries(String personDocSeries) {
        this.personDocSeries = personDocSeries;
    }

    public String getPersonDocNumber() {
        return personDocNumber;
    }

    public void setPersonDocNumber(String personDocNumber) {
        this.personDocNumber = personDocNumber;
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

    public TicketSession getTicketSession() {
        return ticketSession;
    }

    public void setTicketSession(TicketSession ticketSession) {
        // Only the session id is written, so the session should already be saved and have its
        // generated id when the ticket is created or updated; otherwise the stored link cannot
        // point at its row.
        this.ticketSession = ticketSession;
    }

    @Override
    public String toString() {
        // Prints every field, including passenger document data, and calls toString on the loaded
        // TicketSession, so the output also depends on that class.
        return "Ticket{" +
                "id=" + id +
                ", departurePlatform='" + departurePlatform + '\'' +
                ", ticketInfo='" + ticketInfo + '\'' +
                ", busInfo='" + busInfo + '\'' +
                ", seatInfo='" + seatInfo + '\'' +
                ", companyInfo='" + companyInfo + '\'' +
                ", price=" + price +
                ", state='" + state + '\'' +
                ", ticketType='" + ticketType + '\'' +
                ", departure='" + departure + '\'' +
                ", arrival='" + arrival + '\'' +
                ", departureDate='" + departureDate + '\'' +
                ", arrivalDate='" + arrivalDate + '\'' +
                ", date='" + date + '\'' +
                ", time='" + time + '\'' +
                ", personId=" + personId +
                ", personFullName='" + personFullName + '\'' +
                ", personFirstName='" + personFirstName + '\'' +
                ", personMiddleName='" + personMiddleName + '\'' +
                ", personLastName='" + personLastName + '\'' +
                ", personBirthDate='" + personBirthDate + '\'' +
                ", personBirthPlace='" + personBirthPlace + '\'' +
                ", personDocType='" + personDocType + '\'' +
                ", personDocSeries='" + personDocSeries + '\'' +
                ", personDocNumber='" + personDocNumber + '\'' +
                ", personCitizenship='" + personCitizenship + '\'' +
                ", personSex='" + personSex + '\'' +
                ", ticketSession=" + ticketSession +
                '}';
    }
}
