/*
 * Builds a GET request to the ticket base URL with the "get" method and the ticket's id as the
 * "id" parameter.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.HashMap;

import ru.zalvitix.takebusapp.network.GetRequestWrapper;

public class TicketRequest extends GetRequestWrapper {
    public TicketRequest(String id) {
        super("https://api.coachline.example/api/v1/ticket/", "get", new HashMap<String, String>());
        params.put("id", id);
    }
}
