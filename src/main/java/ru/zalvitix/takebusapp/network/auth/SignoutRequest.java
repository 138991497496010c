/*
 * Builds a POST to the sign-out address; its body stays the empty string passed to the parent.
 */
package ru.zalvitix.takebusapp.network.auth;

import ru.zalvitix.takebusapp.network.PostRequestWrapper;

public class SignoutRequest extends PostRequestWrapper {
    public SignoutRequest() {
        super("https://api.travel-service.example/api/v1/account/signout", JSON, "");
    }
}
