/*
 * Reads the payment state and its ISO timestamp from the "data" object of a status response.
 */
package ru.zalvitix.takebusapp.network.races;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.network.IJSONParser;

public class PayStatusParser implements IJSONParser<PayStatusData> {

    @Override
    public PayStatusData parse(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data).getJSONObject("data");
        String state = jsonObject.getString("state");
        // Changes Joda's process-wide default zone to UTC, so this timestamp and any later
        // default-zone DateTime are in UTC.
        DateTimeZone.setDefault(DateTimeZone.UTC);
        DateTime timestamp = new DateTime(jsonObject.getString("timestamp"));
        return new PayStatusData(state, timestamp);
    }
}
