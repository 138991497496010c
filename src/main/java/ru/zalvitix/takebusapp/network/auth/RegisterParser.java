/*
 * Reads a registration reply into RegisterData. The success flag is always read; a missing
 * "errors" array throws JSONException.
 */
package ru.zalvitix.takebusapp.network.auth;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.network.IJSONParser;

public class RegisterParser implements IJSONParser<RegisterData> {
    @Override
    public RegisterData parse(String data) throws JSONException {
        RegisterData registerData = new RegisterData();
        JSONObject obj = new JSONObject(data);
        registerData.setSuccess(obj.getBoolean("success"));
        // Only the first error is kept, and an empty array leaves code and description unset.
        if (obj.getJSONArray("errors").length() > 0) {
            JSONObject error = obj.getJSONArray("errors").getJSONObject(0);
            // The code arrives as a JSON string, so a non-numeric value makes Integer.parseInt
            // throw NumberFormatException.
            registerData.setCode(Integer.parseInt(error.getString("code")));
            registerData.setDescription(error.getString("description"));
        }
        return registerData;
    }
}
