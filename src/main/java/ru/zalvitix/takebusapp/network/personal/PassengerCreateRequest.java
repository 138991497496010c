/*
 * Serializes a Passenger into the JSON body of a POST that creates a saved passenger. The full
 * name and document fields are split back into the separate server fields, in the reverse of what
 * PassengersParser joins. A JSONException leaves a partly filled object that is still sent.
 */
package ru.zalvitix.takebusapp.network.personal;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.network.PostRequestWrapper;

public class PassengerCreateRequest extends PostRequestWrapper {
    public PassengerCreateRequest(Passenger passenger) {
        super("https://api.travel-service.example/api/v1/account/person/create", JSON, "");
        body = writePassengerToJson(passenger);
    }

    private String writePassengerToJson(Passenger passenger) {
        JSONObject jsonObj = new JSONObject();
        try {
            // The name is split on single spaces. Exactly three parts are read as last, first and
            // middle, so "A B C" gives lastName A, firstName B, middleName C.
            String[] fio = passenger.getFio().split(" ");
            if (fio.length == 3) {
                jsonObj.put("firstName", fio[1]);
                jsonObj.put("middleName", fio[2]);
                jsonObj.put("lastName", fio[0]);
            } else {
                // Any other count, such as two words or a double space, sends the whole string as
                // firstName.
                jsonObj.put("firstName", passenger.getFio());
            }
            String docSer = passenger.getDocSer();
            if (!TextUtils.isEmpty(docSer)) {
                // With a series set, docNum is read in the "series number" form that
                // PassengersParser builds, and its second part is sent, so "1234 567890" sends
                // 567890.
                String docNum = passenger.getDocNum().split(" ")[1];
                jsonObj.put("documentSeries", docSer);
                jsonObj.put("documentNumber", docNum);
            } else {
                jsonObj.put("documentNumber", passenger.getDocNum());
                jsonObj.put("documentSeries", passenger.getDocSer());
            }
            jsonObj.put("birthDate", passenger.getBirthDate());
            jsonObj.put("birthPlace", passenger.getBirthPlace());
            jsonObj.put("documentType", passenger.getDocType());
            jsonObj.put("sex", passenger.getGender());
            jsonObj.put("citizenship", passenger.getCitizenship());
            // This mirrors PassengersParser, which reads ticketType 1 as "Adult" and any other
            // value as "Child".
            jsonObj.put("ticketType", passenger.getAgeType().equals("Adult") ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj.toString();
    }
}
