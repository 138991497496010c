/*
 * GET request for the carrier's route list, with an empty action and no parameters.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.LinkedHashMap;

import ru.zalvitix.takebusapp.network.GetRequestWrapper;

public class GetCarrierThreadsRequest extends GetRequestWrapper{

    public GetCarrierThreadsRequest() {
        super("https://api.coach-tickets.example/api/v2/carrier/route/list/ofCarrier", "", new LinkedHashMap<String, String>());
    }
}
