package ru.zalvitix.takebusapp.network.races;

import java.util.List;

import ru.zalvitix.takebusapp.model.races.Ticket;

/**
 * Result of a booking: the payment id, the payler session, the time left to pay and the booked
 * tickets, or the error text when the server rejected it.
 */
public class BookData {
    /**
     * All fields stay null or 0 until set. When errorsMsg is filled the booking was rejected, so
     * check it before reading paymentId, payler or tickets.
     */
    private String errorsMsg;
    private String paymentId;
    private String payler;
    /**
     * This is the time left to pay, as the server reports it.
     */
    private int expired;
    private List<Ticket> tickets;

    public String getErrorsMsg() {
        return errorsMsg;
    }

    public void setErrorsMsg(String errorsMsg) {
        this.errorsMsg = errorsMsg;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPayler() {
        return payler;
    }

    public void setPayler(String payler) {
        this.payler = payler;
    }

    public int getExpired() {
        return expired;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }
}
