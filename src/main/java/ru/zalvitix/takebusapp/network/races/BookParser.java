/*
 * Turns a booking response into BookData. If "data" is null or absent, the result carries only the
 * joined error descriptions. Otherwise it reads the payment id, the payler value, the expiry and
 * the tickets, converting each ticket with TicketsParser. A missing required key throws
 * JSONException. An empty id, an empty payler or an empty ticket list makes the method return null
 * instead.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.model.races.Ticket;
import ru.zalvitix.takebusapp.network.IJSONParser;

public class BookParser implements IJSONParser<BookData> {

    @Override
    public BookData parse(String data) throws JSONException {
        BookData bookData = new BookData();
        JSONObject obj = new JSONObject(data);
        if (obj.isNull("data")) {
            // Each description is followed by a space, so two errors "A" and "B" give "A B ".
            JSONArray errors = obj.getJSONArray("errors");
            String msg = "";
            for (int i = 0; i < errors.length(); i++) {
                msg += errors.getJSONObject(i).getString("description") +
                        " ";
            }
            bookData.setErrorsMsg(msg);
            return bookData;
        }

        JSONObject jsonObject = new JSONObject(data);
        jsonObject = jsonObject.getJSONObject("data");


        String paymentId = jsonObject.getString("id");
        if (paymentId != null && !paymentId.isEmpty()) {
            bookData.setPaymentId(paymentId);
        } else {
            bookData = null;
            return bookData;
        }
        String payler = jsonObject.getString("payler");
        if (payler != null && !payler.isEmpty()) {
            bookData.setPayler(payler);
        } else {
            bookData = null;
            return bookData;
        }
        bookData.setExpired(jsonObject.getInt("expired"));
        List<Ticket> tickets = new ArrayList<>();

        JSONArray ticketsArr = jsonObject.getJSONArray("tickets");
        for (int i = 0; i < ticketsArr.length(); i++) {
            JSONObject tObj = (JSONObject) ticketsArr.get(i);
            Ticket ticket = new TicketsParser().parseTicket(tObj);
            tickets.add(ticket);
        }
        // An empty tickets array returns null rather than a BookData without tickets.
        if (tickets.size() == 0) {
            bookData = null;
            return bookData;
        }
        bookData.setTickets(tickets);

        return bookData;
    }
}
