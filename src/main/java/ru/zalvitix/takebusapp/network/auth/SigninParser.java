/*
 * Reads a sign-in reply into SigninData. The success flag is always read; a missing "errors" array
 * throws JSONException.
 */
package ru.zalvitix.takebusapp.network.auth;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.network.IJSONParser;

public class SigninParser implements IJSONParser<SigninData> {
    @Override
    public SigninData parse(String data) throws JSONException {
        SigninData signinData = new SigninData();
        JSONObject obj = new JSONObject(data);
        signinData.setSuccess(obj.getBoolean("success"));
        // Only the first error is used, and its string code goes through Integer.parseInt. An
        // empty array leaves code and description unset.
        if (obj.getJSONArray("errors").length() > 0) {
            JSONObject error = obj.getJSONArray("errors").getJSONObject(0);
            signinData.setCode(Integer.parseInt(error.getString("code")));
            signinData.setDescription(error.getString("description"));
        }
        return signinData;
    }
}
