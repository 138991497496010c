/*
 * Builds the POST that creates an account, with a JSON body holding login, password and phone
 * under the constant key names below.
 */
package ru.zalvitix.takebusapp.network.auth;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.network.PostRequestWrapper;

public class RegisterRequest extends PostRequestWrapper {
    private static final String PARAM_LOGIN = "login";
    private static final String PARAM_PASS = "password";
    private static final String PARAM_PHONE = "phone";

    public RegisterRequest(String login, String pass, String phone) {
        // An instance method cannot run before super, so the parent first gets an empty body,
        // which is then replaced with the serialized account.
        super("https://api.travel-service.example/api/v1/account/create", JSON, "");
        body = writeAccountInJSON(login, pass, phone);
    }

    private String writeAccountInJSON(String login, String pass, String phone) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(PARAM_LOGIN, login);
            obj.put(PARAM_PASS, pass);
            obj.put(PARAM_PHONE, phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
