/*
 * Builds a POST that deletes one passenger by appending its id to the delete path, with an empty
 * body.
 */
package ru.zalvitix.takebusapp.network.personal;

import ru.zalvitix.takebusapp.network.PostRequestWrapper;

public class PassengerDeleteRequest extends PostRequestWrapper {
    public PassengerDeleteRequest(String id) {
        super("https://api.travel-service.example/api/v1/account/person/delete/" + id, JSON, "");
    }
}
