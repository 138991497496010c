/*
 * Parses the account's ticket list into TicketSession objects grouped by order id. parse first
 * runs parseSessionsList, which creates one session per distinct orderId from the first element
 * carrying it. It then walks the same array again, parsing each element as a Ticket and attaching
 * it to the session with that order id, and finally fills each session's ticket id list. The
 * sessions field is shared across these steps, so parseSessionsList must run before the attach
 * loop, containSession and setTicketsIds.
 */
package ru.zalvitix.takebusapp.network.races;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.model.races.Ticket;
import ru.zalvitix.takebusapp.model.races.TicketSession;
import ru.zalvitix.takebusapp.network.IJSONParser;

class TicketsParser implements IJSONParser<List<TicketSession>> {

    /**
     * Rebuilt by each parseSessionsList call and returned by parse, so a second parse on the same
     * instance starts from a new list.
     */
    private List<TicketSession> sessions;

    @Override
    public List<TicketSession> parse(String data) throws JSONException {
        JSONObject jObj = new JSONObject(data);
        JSONArray array = jObj.getJSONArray("data");
        parseSessionsList(array);

        for (int i = 0; i < array.length(); i++) {
            JSONObject tObj = array.getJSONObject(i);
            Ticket t = parseTicket(tObj);

            // orderId is read as a long and turned to text, matching how parseSessionsList stores
            // payment ids, so 1042 becomes "1042".
            String id = String.valueOf(tObj.getLong("orderId"));

            // There is no break, but only one session carries each order id because
            // parseSessionsList skips repeats.
            for (TicketSession ts : sessions) {
                if (ts.getPaymentId().equals(id)) {
                    ts.addTicket(t);
                }
            }
        }

        setTicketsIds();

        return sessions;
    }

    private List<TicketSession> parseSessionsList(JSONArray array) throws JSONException {
        sessions = new ArrayList<>();

        for (int i = 0; i < array.length(); i++) {
            JSONObject tObj = array.getJSONObject(i);
            // Later elements with an already-seen orderId are skipped, so the session's state,
            // route and dates come from the first ticket of that order.
            if (!containSession(tObj.getLong("orderId"))) {
                TicketSession ts = new TicketSession();
                ts.setPaymentId(String.valueOf(tObj.getLong("orderId")));

                String state = tObj.getString("state");
                // Both HOLD states become processing, CHARGEDRETURNED and REFUNDED both become
                // refunded, and any unlisted string becomes failed.
                switch (state) {
                    case "CHARGEDBOUGHT":
                        ts.setState(TicketSession.STATE_PAYED);
                        break;
                    case "BOOKCANCELED":
                        ts.setState(TicketSession.STATE_CANCELED);
                        break;
                    case "BOOKFAILED":
                        ts.setState(TicketSession.STATE_FAILED);
                        break;
                    case "CHARGEDRETURNED":
                        ts.setState(TicketSession.STATE_REFUNDED);
                        break;
                    case "HOLDBOUGHT":
                        ts.setState(TicketSession.STATE_PROCESSING);
                        break;
                    case "HOLDBOOKED":
                        ts.setState(TicketSession.STATE_PROCESSING);
                        break;
                    case "BOOKED":
                        ts.setState(TicketSession.STATE_UNKNOWN_PAY_STATUS);
                        break;
                    case "REFUNDED":
                        ts.setState(TicketSession.STATE_REFUNDED);
                        break;
                    default:
                        ts.setState(TicketSession.STATE_FAILED);
                        break;
                }

                ts.setDeparture(tObj.getString("departure"));
                ts.setArrival(tObj.getString("arrival"));

                String depDate = tObj.getString("departureDate");
                String arrDate = tObj.getString("arrivalDate");
                // The date pattern uses "H", a 0–23 hour, for example "05.06.2020 14:30". If parsing
                // fails, the remaining dates stay unset, and a race date may already be set.
                SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy H:mm");
                try {
                    ts.setRaceDate(format.parse(depDate));
                    ts.setDepartureDate(format.parse(depDate));
                    ts.setArrivalDate(format.parse(arrDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Joins departure and arrival with " - ", so "A" and "B" give "A - B".
                ts.setRaceName(tObj.getString("departure") + " - " + tObj.getString("arrival"));

                // Each session starts with an empty local ticket list that parse fills, and
                // setTicketsIds later replaces the empty id string.
                ts.setLocalTickets(new ArrayList<Ticket>());
                ts.setTicketIds("");

                sessions.add(ts);
            }
        }

        return sessions;
    }

    /**
     * Collects each session's local ticket ids as strings in attach order, and a session with no
     * tickets gets an empty list.
     */
    private void setTicketsIds() {
        for (TicketSession ts : sessions) {
            List<String> ids = new ArrayList<>();

            for (Ticket t : ts.getLocalTickets()) {
                ids.add(String.valueOf(t.getId()));
            }

            ts.setTicketIds(ids);
        }
    }

    public Ticket parseTicket(JSONObject tObj) throws JSONException {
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

        // Joda's DateTime parses the timestamp string, and the date and time strings below are
        // formatted in the device's default time zone.
        DateTime dateTime = new DateTime(tObj.getString("timestamp"));
        ticket.setDate(new SimpleDateFormat("dd.MM.yyyy").format(dateTime.toDate().getTime()));
        ticket.setTime(new SimpleDateFormat("HH:mm:ss").format(dateTime.toDate().getTime()));

        JSONObject person = tObj.getJSONObject("person");
        ticket.setPersonFullName(person.getString("fullName"));

        // Unlike TicketParser, a birth date that fails to parse keeps the raw server string rather
        // than falling back to today.
        try {
            Date birthDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(person.getString("birthDate"));
            ticket.setPersonBirthDate(new SimpleDateFormat("dd.MM.yyyy").format(birthDate));
        } catch (ParseException e) {
            e.printStackTrace();
            ticket.setPersonBirthDate(person.getString("birthDate"));
        }

        JSONObject documentType = person.getJSONObject("documentType");
        ticket.setPersonCitizenship(person.getString("citizenship"));
        ticket.setPersonDocType(documentType.getString("description"));
        ticket.setPersonDocNumber(person.getString("documentNumber"));
        ticket.setPersonDocSeries(person.getString("documentSeries"));
        // Only the exact string "Male" selects the first label, and every other value gets the
        // second.
        ticket.setPersonSex(
                person.getString("sex").equals("Male") ? "Мужской" : "Женский"
        );

        return ticket;
    }

    /**
     * Compares against the decimal text of the id, since payment ids are stored as strings, and an
     * empty sessions list returns false.
     */
    private boolean containSession(long id) {
        for (TicketSession s : sessions) {
            if (s.getPaymentId().equals(id + "")) {
                return true;
            }
        }

        return false;
    }
}
