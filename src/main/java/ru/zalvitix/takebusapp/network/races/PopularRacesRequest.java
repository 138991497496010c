/*
 * GET request for popular routes under the "popular" action, with no parameters.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.LinkedHashMap;

import ru.zalvitix.takebusapp.network.GetRequestWrapper;

public class PopularRacesRequest extends GetRequestWrapper {

    public PopularRacesRequest() {
        super("https://api.coach-tickets.example/api/v1/route/", "popular", new LinkedHashMap<String, String>());
    }
}
