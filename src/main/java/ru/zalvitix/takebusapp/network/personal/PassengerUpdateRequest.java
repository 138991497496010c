/*
 * Serializes an edited Passenger into the JSON body of an update POST. The body is built the same
 * way as for creation, with the passenger's server id added so the server knows which entry to
 * change. A JSONException still sends whatever object was filled so far.
 */
package ru.zalvitix.takebusapp.network.personal;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.network.PostRequestWrapper;

public class PassengerUpdateRequest extends PostRequestWrapper {
    public PassengerUpdateRequest(Passenger passenger) {
        super("https://api.travel-service.example/api/v1/account/person/update", JSON, "");
        body = writePassengerToJson(passenger);
    }

    private String writePassengerToJson(Passenger passenger) {
        JSONObject jsonObj = new JSONObject();
        try {
            // The server id identifies the entry. Passengers stored only locally carry 0 until
            // PassengersCacheUpdateService assigns them one.
            jsonObj.put("id", passenger.getPassengerId());
            String[] fio = passenger.getFio().split(" ");
            // Exactly three space-separated parts map to last, first and middle name; any other
            // shape goes whole into firstName.
            if (fio.length == 3) {
                jsonObj.put("firstName", fio[1]);
                jsonObj.put("middleName", fio[2]);
                jsonObj.put("lastName", fio[0]);
            } else {
                jsonObj.put("firstName", passenger.getFio());
            }
            String docSer = passenger.getDocSer();
            if (!TextUtils.isEmpty(docSer)) {
                // docNum holds "series number" whenever a series exists, so part 1 is the bare
                // number; "12 34 567890" would send "34".
                String docNum = passenger.getDocNum().split(" ")[1];
                jsonObj.put("documentSeries", docSer);
                jsonObj.put("documentNumber", docNum);
            } else {
                // With no series, docNum is the bare number and the empty or null series is passed
                // through unchanged.
                jsonObj.put("documentNumber", passenger.getDocNum());
                jsonObj.put("documentSeries", passenger.getDocSer());
            }
            jsonObj.put("birthDate", passenger.getBirthDate());
            jsonObj.put("birthPlace", passenger.getBirthPlace());
            jsonObj.put("documentType", passenger.getDocType());
            jsonObj.put("sex", passenger.getGender());
            jsonObj.put("citizenship", passenger.getCitizenship());
            // As on creation, only "Adult" maps to 1, and every other age type maps to 0.
            jsonObj.put("ticketType", passenger.getAgeType().equals("Adult") ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj.toString();
    }
}
