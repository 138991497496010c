/*
 * Builds a GET request to the route base URL with the "update" method and the route id as the "id"
 * parameter.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.HashMap;

import ru.zalvitix.takebusapp.network.GetRequestWrapper;

public class UpdateRouteRequest extends GetRequestWrapper {
    public UpdateRouteRequest(String id) {
        super("https://api.coachline.example/api/v1/route/", "update", new HashMap<String, String>());
        params.put("id", id);
    }
}
