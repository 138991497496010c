/*
 * POST request checking a coupon code for an account; the body is a JSON object with the login
 * under "account" and the code under "code".
 */
package ru.zalvitix.takebusapp.network.races;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.network.PostRequestWrapper;

/**
 * Запрос для проверки купона для данного пользователя
 */

public class CouponVerifyRequest extends PostRequestWrapper {

    private static final String PARAM_LOGIN = "account";

    private static final String PARAM_CODE = "code";

    public CouponVerifyRequest(String login, String code) {
        super("https://api.coach-tickets.example/api/coupon/verify", JSON, "");
        body = writeCouponInJSON(login, code);
    }

    /**
     * On a JSONException the stack trace is printed, and whatever keys were already added are
     * still returned as the body.
     */
    private String writeCouponInJSON(String login, String code) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(PARAM_LOGIN, login);
            obj.put(PARAM_CODE, code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
