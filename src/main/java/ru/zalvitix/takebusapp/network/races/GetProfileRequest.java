/*
 * GET request for a public company profile; its query is fixed in the base URL and no parameters
 * are added.
 */
package ru.zalvitix.takebusapp.network.races;

import java.util.LinkedHashMap;

import ru.zalvitix.takebusapp.network.GetRequestWrapper;

public class GetProfileRequest extends GetRequestWrapper {
    public GetProfileRequest() {
        super("https://api.coach-tickets.example/api/v2/company/publicProfile?companyId=Null", "", new LinkedHashMap<String, String>());
    }
}
