/*
 * Holds the fixed values the network layer builds requests from; HttpClient's token request
 * combines GRAND_TYPE, CLIENT_ID_MAIN and CLIENT_SECRET_MAIN, and posts to BASE_URL plus /token.
 */
package ru.zalvitix.takebusapp.network;

public class Config {
    public static final String CLIENT_ID_MAIN = "YOUR_MAIN_CLIENT_ID";
    public static final String CLIENT_SECRET_MAIN = "YOUR_MAIN_CLIENT_SECRET";
    public static final String BASE_URL = "https://api.coachapp.example";


    public static final String GRAND_TYPE = "client_credentials";
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    public static final String BASE_TEST_URL = "https://api-test.coachapp.example";
}
