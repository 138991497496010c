/*
 * POST request that returns a ticket: the id is appended to the URL path and the body is empty.
 */
package ru.zalvitix.takebusapp.network.races;

import ru.zalvitix.takebusapp.network.PostRequestWrapper;

public class ReturnTickerRequest extends PostRequestWrapper {


    public ReturnTickerRequest(String id) {
        super("https://api.coach-tickets.example/api/v1/ticket/return/" + id, JSON, "");
    }

}
