/*
 * Builds a GET request with no query parameters for the "current" path under the account base
 * address.
 */
package ru.zalvitix.takebusapp.network.auth;

import java.util.HashMap;

import ru.zalvitix.takebusapp.network.GetRequestWrapper;

public class CurrentRequest extends GetRequestWrapper {
    public CurrentRequest() {
        super("https://api.travel-service.example/api/v1/account/", "current", new HashMap<String, String>());
    }
}
