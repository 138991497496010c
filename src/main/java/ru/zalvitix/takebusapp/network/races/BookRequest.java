/*
 * Builds the JSON body of a booking POST from a TicketSession. Contact email, phone, coupon and an
 * optional balance charge come from the first ticket form. Every form then adds one tickets entry
 * with its route, ticket type, seat and a person object.
 */
package ru.zalvitix.takebusapp.network.races;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.model.races.TicketForm;
import ru.zalvitix.takebusapp.model.races.TicketSession;
import ru.zalvitix.takebusapp.network.PostRequestWrapper;

public class BookRequest extends PostRequestWrapper {

    public BookRequest(TicketSession ticketSession) {
        super("https://api.coach-tickets.example/api/v1/order/book", JSON, "");
        body = writeTicketSessionInJSON(ticketSession);
    }

    private String writeTicketSessionInJSON(TicketSession ticketSession) {
        JSONObject topObject = new JSONObject();
        try {
            // The session must hold at least one form. An empty one throws
            // ArrayIndexOutOfBoundsException, which the JSONException handler below does not
            // catch.
            TicketForm firstForm = (TicketForm) ticketSession.getTicketForms().toArray()[0];
            topObject.put("email", firstForm.getPersonEmail());
            topObject.put("phone", firstForm.getPersonPhone());
            topObject.put("coupon", firstForm.getCoupon());
            // charge is sent as a string, and only when a positive balance amount is to be used;
            // zero or less omits the key.
            if (firstForm.getUseBalancePrice() > 0) {
                topObject.put("charge", String.valueOf(firstForm.getUseBalancePrice()));
            }
            JSONArray ticketsArray = new JSONArray();
            for (TicketForm tf : ticketSession.getTicketForms()) {
                JSONObject tfJson = new JSONObject();
                tfJson.put("routeId", tf.getRouteInstanceId());
                tfJson.put("ticketType", tf.getTicketType());
                tfJson.put("seatId", tf.getSeatId());
                JSONObject personObj = new JSONObject();
                personObj.put("id", tf.getPersonId());
                personObj.put("fullName", tf.getPersonFullName());
                String[] names = tf.getPersonFullName().split(" ");
                // Only a name of exactly three space-separated words is split, taken as last,
                // first, middle: "A B C" gives lastName A, firstName B, middleName C. Any other
                // shape sends just fullName.
                if (names.length == 3) {
                    personObj.put("firstName", names[1]);
                    personObj.put("lastName", names[0]);
                    personObj.put("middleName", names[2]);
                }
                personObj.put("birthDate", tf.getPersonBirthDate());
                personObj.put("birthPlace", tf.getPersonBirthPlace());
                personObj.put("documentType", tf.getPersonDocumentType());
                String[] doc = tf.getPersonDocumentNumber().split(" ");
                // A number like "1234 567890" is split into series and number; otherwise the
                // separate series field and the whole number are sent.
                if (doc.length == 2) {
                    personObj.put("documentSeries", doc[0]);
                    personObj.put("documentNumber", doc[1]);
                } else {
                    personObj.put("documentSeries", tf.getPersonDocumentSeries());
                    personObj.put("documentNumber", tf.getPersonDocumentNumber());
                }
                personObj.put("citizenship", tf.getPersonCitizenship());
                personObj.put("sex", tf.getPersonSex());
                tfJson.put("person", personObj);
                ticketsArray.put(tfJson);
            }
            topObject.put("tickets", ticketsArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return topObject.toString();
    }

}
