/*
 * Builds the POST that asks for a password reset. Its JSON body holds one field named by the
 * caller, plus recoveryType fixed at 1.
 */
package ru.zalvitix.takebusapp.network.auth;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.network.PostRequestWrapper;

public class RestorePassRequest extends PostRequestWrapper {
    public RestorePassRequest(String key, String value) {
        super("https://api.travel-service.example/api/v1/account/reset", JSON, "");
        body = writeRestoreInJSON(key, value);
    }

    private String writeRestoreInJSON(String key, String value) {
        JSONObject obj = new JSONObject();
        try {
            // The caller's key decides which field name the value is sent under.
            obj.put(key, value);
            obj.put("recoveryType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
