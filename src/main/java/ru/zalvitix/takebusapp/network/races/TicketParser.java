/*
 * Parses a single-ticket JSON response into a Ticket, taking ticket fields from the "data" object
 * and passenger fields from its nested "person" object. The passenger's birth date is reformatted
 * from an ISO-like timestamp to day.month.year, and the sex value is mapped to one of two fixed
 * labels.
 */
package ru.zalvitix.takebusapp.network.races;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.model.races.Ticket;
import ru.zalvitix.takebusapp.network.IJSONParser;

public class TicketParser implements IJSONParser<Ticket> {

    @Override
    public Ticket parse(String data) throws JSONException {
        // The outer object is replaced by its "data" member, so every read below is relative to
        // the payload.
        JSONObject tObj = new JSONObject(data);
        tObj = tObj.getJSONObject("data");
        Ticket ticket = new Ticket();

        ticket.setId(tObj.getLong("id"));
        ticket.setDeparturePlatform(tObj.getString("departurePlatform"));
        ticket.setTicketInfo(tObj.getString("ticketInfo"));
        ticket.setBusInfo(tObj.getString("busInfo"));
        ticket.setSeatInfo(tObj.getString("seatInfo"));
        ticket.setCompanyInfo(tObj.getString("companyInfo"));
        ticket.setPrice(tObj.getDouble("price"));
        ticket.setState(tObj.getString("state"));
        ticket.setTicketType(tObj.getString("ticketType"));
        ticket.setDeparture(tObj.getString("departure"));
        ticket.setArrival(tObj.getString("arrival"));
        ticket.setDepartureDate(tObj.getString("departureDate"));
        ticket.setArrivalDate(tObj.getString("arrivalDate"));

        JSONObject pObj = tObj.getJSONObject("person");
        ticket.setPersonId(pObj.getLong("id"));
        ticket.setPersonFullName(pObj.getString("fullName"));

        // For example "1990-04-12T00:00:00" parses and is printed below as "12.04.1990", while a
        // value that fails to parse falls back to the current date instead of leaving the field
        // empty.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date rawDate = null;
        try {
            rawDate = sdf.parse(pObj.getString("birthDate"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (rawDate == null) {
            rawDate = new Date();
        }
        sdf = new SimpleDateFormat("dd.MM.yyyy");
        ticket.setPersonBirthDate(sdf.format(rawDate));
        JSONObject documentType = pObj.getJSONObject("documentType");
        ticket.setPersonBirthPlace(pObj.getString("birthPlace"));
        ticket.setPersonDocType(documentType.getString("description"));
        ticket.setPersonDocSeries(pObj.getString("documentSeries"));
        ticket.setPersonDocNumber(pObj.getString("documentNumber"));
        ticket.setPersonCitizenship(pObj.getString("citizenship"));
        // Only the exact, case-sensitive string "Male" selects the first label, and any other
        // value, including "male", gets the second.
        ticket.setPersonSex(
                pObj.getString("sex").equals("Male") ? "Мужской" : "Женский"
        );

        return ticket;
    }
}
