/*
 * Builds a GET request to the stop base URL with the "search" method, sending the typed address as
 * the "search" parameter.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.LinkedHashMap;

import ru.zalvitix.takebusapp.network.GetRequestWrapper;

public class StopsRequest extends GetRequestWrapper {
    private static final String PARAM_SEARCH = "search";
    private static final String PARAM_DEPARTURE_ID = "departureId";

    public StopsRequest(String address, String departureId) {
        super("https://api.coachline.example/api/v1/stop/", "search", new LinkedHashMap<String, String>());
        params.put(PARAM_SEARCH, address);
    }
}
