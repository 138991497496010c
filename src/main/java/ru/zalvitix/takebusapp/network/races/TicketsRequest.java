/*
 * Builds a parameterless GET request to the account base URL with the "tickets" method, whose
 * response TicketsParser reads.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.HashMap;

import ru.zalvitix.takebusapp.network.GetRequestWrapper;

public class TicketsRequest extends GetRequestWrapper {
    public TicketsRequest() {
        super("https://api.coachline.example/api/v1/account/", "tickets", new HashMap<String, String>());
    }
}
