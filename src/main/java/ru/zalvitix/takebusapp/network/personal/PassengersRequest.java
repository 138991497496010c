/*
 * Builds the parameterless GET for the "persons" path; PassengersCacheUpdateService sends it and
 * hands the reply to PassengersParser.
 */
package ru.zalvitix.takebusapp.network.personal;

import java.util.HashMap;

import ru.zalvitix.takebusapp.network.GetRequestWrapper;

public class PassengersRequest extends GetRequestWrapper {
    public PassengersRequest() {
        super("https://api.travel-service.example/api/v1/account/", "persons", new HashMap<String, String>());
    }
}
