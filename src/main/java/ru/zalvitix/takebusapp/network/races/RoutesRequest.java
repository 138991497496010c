/*
 * Builds a GET request for route search, using the route base URL with the "search" method and
 * passing the departure id, arrival id and date as parameters.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.LinkedHashMap;

import ru.zalvitix.takebusapp.network.GetRequestWrapper;

public class RoutesRequest extends GetRequestWrapper {
    private static final String PARAM_DEPARTURE_ID = "departureId";
    private static final String PARAM_ARRIVAL_ID = "arrivalId";
    private static final String PARAM_DATE = "departureDate";

    public RoutesRequest(String departureId, String arrivalId, String date) {
        // A LinkedHashMap keeps insertion order, so the three parameters put below iterate as
        // departure, arrival, then date.
        super("https://api.coachline.example/api/v1/route/", "search", new LinkedHashMap<String, String>());
        params.put(PARAM_DEPARTURE_ID, departureId);
        params.put(PARAM_ARRIVAL_ID, arrivalId);
        params.put(PARAM_DATE, date);
    }
}
