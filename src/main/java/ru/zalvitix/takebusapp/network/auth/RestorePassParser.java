/*
 * Reads a password-reset reply into RestorePassData, which is built from the success flag. When
 * the flag is false, every error description is joined into one string.
 */
package ru.zalvitix.takebusapp.network.auth;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.network.IJSONParser;

public class RestorePassParser implements IJSONParser<RestorePassData> {
    @Override
    public RestorePassData parse(String json) throws JSONException {
        JSONObject jsonObj = new JSONObject(json);
        boolean susses = jsonObj.getBoolean("success");
        RestorePassData data = new RestorePassData(susses);
        if (!susses) {
            JSONArray errorsArr = jsonObj.getJSONArray("errors");
            String errors = "";
            // Each description is followed by a space, so errors "A" and "B" give "A B " with a
            // trailing space, and an empty array gives "".
            for (int i = 0; i < errorsArr.length(); i++) {
                errors += errorsArr.getJSONObject(i).getString("description") + " ";
            }
            data.setErrors(errors);
        }
        return data;
    }
}
