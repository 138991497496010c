/*
 * Builds the sign-in POST, whose JSON body holds the login and password under the constant keys
 * below.
 */
package ru.zalvitix.takebusapp.network.auth;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.network.PostRequestWrapper;

public class SigninRequest extends PostRequestWrapper {
    private static final String PARAM_LOGIN = "login";
    private static final String PARAM_PASS = "password";

    public SigninRequest(String login, String pass) {
        super("https://api.travel-service.example/api/v1/account/signin", JSON, "");
        // The parent first gets an empty body because an instance method cannot run before super;
        // body is then overwritten with the credentials JSON.
        body = writeCredentialsInJSON(login, pass);
    }

    private String writeCredentialsInJSON(String login, String pass) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(PARAM_LOGIN, login);
            obj.put(PARAM_PASS, pass);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
