/*
 * Stores one purchase as a row of ticket_sessions through ORMLite, with a state code, payment
 * identifiers and trip summary columns. Two eager foreign collections are filled by ORMLite from
 * the ticket_forms and tickets rows whose foreign column holds this session's id. localTickets, by
 * contrast, is an in-memory list fed by addTicket and never saved. Ticket ids are kept in one
 * comma-joined column and turned back into a list by getTicketIds.
 */
package ru.zalvitix.takebusapp.model.races;

import android.text.TextUtils;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * local session which can contain several tickets.
 * along with ticketForm's, session contains information about the payment, if this session started paying process
 */
@DatabaseTable(tableName = "ticket_sessions")
public class TicketSession
{
    @DatabaseField(generatedId = true) private long id;
    @DatabaseField private Date creationDate;
    @DatabaseField(defaultValue = "25") private long timeToLive; // default 25

    @DatabaseField private Date buyDate;
    @DatabaseField private String raceName;
    @DatabaseField private Date raceDate;
    /**
     * Holds an int code; a new object starts at 0, which matches none of the constants below until
     * setState is called.
     */
    @DatabaseField private int state;
    /**
     * local session might not know about payment id, so we don't use foreign field by default
     */
    @DatabaseField private String paymentId;
    @DatabaseField private String payler;

    /**
     * session might not know about ticket ids
     */
    @DatabaseField private String ticketIds;

    /**
     * Eager, so ORMLite loads every matching form together with the session row; on a session
     * built with the constructor this field stays null until something assigns it.
     */
    @ForeignCollectionField(columnName = "ticketForms", eager = true)
    ForeignCollection<TicketForm> ticketForms;

    @ForeignCollectionField(columnName = "tickets", eager = true)
    ForeignCollection<Ticket> tickets;

    /**
     * Unannotated, so ORMLite neither saves nor loads it: a reloaded session starts with a new
     * empty list.
     */
    private List<Ticket> localTickets = new ArrayList<>();

    @DatabaseField private String departure;
    @DatabaseField private String arrival;
    @DatabaseField private Date departureDate;
    @DatabaseField private Date arrivalDate;

    /**
     * Splits on commas: "7,9" gives ["7","9"], and "7,9," also gives ["7","9"] because split drops
     * trailing empty parts. null or "" give a new mutable empty list, while a non-empty result
     * comes from Arrays.asList and rejects add and remove. An id containing a comma would come
     * back as two ids.
     */
    public List<String> getTicketIds()
    {
        if (!TextUtils.isEmpty(ticketIds)) return Arrays.asList(ticketIds.split(","));
        return new ArrayList<String>();
    }

    /**
     * Joins with commas, so ["7","9"] is stored as "7,9", and an empty list is stored as "", which
     * getTicketIds reads back as an empty list.
     */
    public void setTicketIds(List<String> ticketIds)
    {
        this.ticketIds = TextUtils.join(",", ticketIds);
    }


    /**
     * Stored without checks; getTicketIds later expects the text to be comma-separated.
     */
    public void setTicketIds(String ticketIds)
    {
        this.ticketIds = ticketIds;
    }

    // Session states
    public static final int STATE_CREATED = 1;
    public static final int STATE_SHOULD_BE_PAYED = 3;
    public static final int STATE_UNKNOWN_PAY_STATUS = 2;
    public static final int STATE_PAYED = 4;
    public static final int STATE_FINISHED = 5;
    public static final int STATE_CANCELED = 6;
    public static final int STATE_PROCESSING = 7;
    public static final int STATE_FAILED = 8;
    public static final int STATE_REFUNDED = 9;

    /**
     * These two codes lie outside the 1 to 9 range used by the STATE_ codes, so a test against
     * that range never matches them.
     */
    public static final int PAYMENT_PROCESSING = 11;
    public static final int PAYMENT_REJECTED = 12;

    public TicketSession()
    {
    }

    public int getState()
    {
        return state;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public Date getCreationDate()
    {
        return creationDate;
    }

    public void setCreationDate(Date creationDate)
    {
        this.creationDate = creationDate;
    }

    public long getTimeToLive()
    {
        return timeToLive;
    }

    public void setTimeToLive(long timeToLive)
    {
        this.timeToLive = timeToLive;
    }

    public String getPaymentId()
    {
        return paymentId;
    }

    public void setPaymentId(String paymentId)
    {
        this.paymentId = paymentId;
    }

    public String getPayler()
    {
        return payler;
    }

    public void setPayler(String payler)
    {
        this.payler = payler;
    }

    public Date getBuyDate()
    {
        return buyDate;
    }

    public void setBuyDate(Date buyDate)
    {
        this.buyDate = buyDate;
    }

    public String getRaceName()
    {
        return raceName;
    }

    public void setRaceName(String raceName)
    {
        this.raceName = raceName;
    }

    public Date getRaceDate()
    {
        return raceDate;
    }

    public void setRaceDate(Date raceDate)
    {
        this.raceDate = raceDate;
    }

    public ForeignCollection<TicketForm> getTicketForms()
    {
        return ticketForms;
    }

    public void setTicketForms(ForeignCollection<TicketForm> ticketForms)
    {
        this.ticketForms = ticketForms;
    }

    public ForeignCollection<Ticket> getTickets()
    {
        return tickets;
    }

    public void setTickets(ForeignCollection<Ticket> tickets)
    {
        this.tickets = tickets;
    }

    /**
     * Only appends to the in-memory list; the persisted tickets collection and the database are
     * left unchanged.
     */
    public void addTicket(Ticket t)
    {
        localTickets.add(t);
    }

    public List<Ticket> getLocalTickets()
    {
        return localTickets;
    }

    /**
     * Replaces the list reference itself; passing null makes the next addTicket throw a
     * NullPointerException.
     */
    public void setLocalTickets(List<Ticket> localTickets)
    {
        this.localTickets = localTickets;
    }


    public String getDeparture()
    {
        return departure;
    }

    public void setDeparture(String departure)
    {
        this.departure = departure;
    }

    public String getArrival()
    {
        return arrival;
    }

    public void setArrival(String arrival)
    {
        this.arrival = arrival;
    }

    public Date getDepartureDate()
    {
        return departureDate;
    }

    public void setDepartureDate(Date departureDate)
    {
        this.departureDate = departureDate;
    }

    public Date getArrivalDate()
    {
        return arrivalDate;
    }

    public void setArrivalDate(Date arrivalDate)
    {
        this.arrivalDate = arrivalDate;
    }

    @Override
    public String toString()
    {
        // Omits departure, arrival and the two trip dates, and prints the foreign collections and
        // localTickets through their own toString.
        return "TicketSession{" +
                "id=" + id +
                ", creationDate=" + creationDate +
                ", timeToLive=" + timeToLive +
                ", buyDate=" + buyDate +
                ", raceName='" + raceName + '\'' +
                ", raceDate=" + raceDate +
                ", state=" + state +
                ", paymentId='" + paymentId + '\'' +
                ", payler='" + payler + '\'' +
                ", ticketIds='" + ticketIds + '\'' +
                ", ticketForms=" + ticketForms +
                ", tickets=" + tickets +
                ", localTickets=" + localTickets +
                '}';
    }

}
