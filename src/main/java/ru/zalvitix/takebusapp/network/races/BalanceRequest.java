/*
 * GET request for an account balance; the id is stored as the only parameter, and getActionString
 * renders the action and parameters into one string.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.zalvitix.takebusapp.network.GetRequestWrapper;

public class BalanceRequest extends GetRequestWrapper {

    public BalanceRequest(int id) {
        super("https://api.coach-tickets.example/api/v1/account/", "balance", new LinkedHashMap<String, String>());
        params.put("id", String.valueOf(id));
    }

    @Override
    protected String getActionString(String action, Map<String, String> parameters) {
        // Each entry is appended as "?key=value", so action "balance" with id 42 yields
        // "balance?id=42".
        String result = action;
        for (String s : parameters.keySet()) {
            result += "?" + s + "=" + parameters.get(s);
        }
        return result;
    }

}
