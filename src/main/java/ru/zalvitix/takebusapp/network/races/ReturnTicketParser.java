/*
 * Converts a ticket return response into ReturnTicketData. It reads the refund from "data" on
 * success and the error descriptions otherwise.
 */
package ru.zalvitix.takebusapp.network.races;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.network.IJSONParser;

public class ReturnTicketParser implements IJSONParser<ReturnTicketData> {

    @Override
    public ReturnTicketData parse(String data) throws JSONException {
        ReturnTicketData result;

        JSONObject jObj = new JSONObject(data);
        // A missing success key throws JSONException.
        boolean success = jObj.getBoolean("success");
        if (success) {
            double refound = jObj.getDouble("data");
            result = new ReturnTicketData(refound, success);
        } else {
            JSONArray errors = jObj.getJSONArray("errors");
            String description = "";
            for (int i = 0; i < errors.length(); i++) {
                JSONObject obj = (JSONObject) errors.get(i);
                // Each description is prefixed with a space: errors "A" and "B" give " A B", and
                // no errors give an empty string.
                description += " " + obj.getString("description");
            }
            result = new ReturnTicketData(description, success);
        }


        return result;
    }
}
