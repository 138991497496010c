/*
 * Runs network calls through one shared OkHttp client and keeps the bearer token in
 * InternalSettings current before each call. makeRequest checks the token, asks the wrapper for
 * its Request, executes it synchronously and returns the body text. When the stored token is
 * missing, empty or past its stored expiry time, a client-credentials request to the token
 * endpoint replaces it first. The interceptor also rewrites the token request, since that request
 * uses the same client.
 */
package ru.zalvitix.takebusapp.network;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvitix.takebusapp.prefs.InternalSettings;

public class HttpClient {

    /**
     * Applied to both connecting and reading, so one stalled call can block its thread for up to 4
     * minutes per phase.
     */
    private static final int TIMEOUT = 4; // in minutes

    private final OkHttpClient client = new OkHttpClient().newBuilder()
            .connectTimeout(TIMEOUT, TimeUnit.MINUTES)
            .readTimeout(TIMEOUT, TimeUnit.MINUTES)
            // The system property api.url (e.g. http://127.0.0.1:8080) replaces every host; path and query stay.
            .addInterceptor(chain -> {
                // When api.url is unset or not a valid URL, parse returns null and the request
                // goes out unchanged.
                HttpUrl api = HttpUrl.parse(System.getProperty("api.url", ""));
                Request r = chain.request();
                return chain.proceed(api == null ? r : r.newBuilder().url(r.url().newBuilder()
                        .scheme(api.scheme()).host(api.host()).port(api.port()).build()).build());
            })
            .build();
    private InternalSettings internalSettings = InternalSettings.getInstance();

    private static volatile HttpClient instance;

    public String makeRequest(RequestWrapper requestWrapper) throws IOException {
        // Must run before newCall, because the wrapper copies the token into the Authorization
        // header while the Request is built; the check inside makeCall happens after that header
        // is already fixed.
        checkNetworkToken();
        return makeCall(newCall(requestWrapper));
    }

    public Call newCall(RequestWrapper requestWrapper){
        return client.newCall(requestWrapper.getRequest());
    }

    public String makeCall(Call call) throws IOException{
        checkNetworkToken();
        // execute blocks the calling thread and does not throw on HTTP error statuses, so an error
        // response body is returned just like a success.
        Response response = call.execute();
        return response.body().string();
    }


    /**
     * Double-checked locking on the volatile field; the local copy means the common path reads the
     * volatile field only once.
     */
    public static HttpClient getInstance() {
        HttpClient localInstance = instance;
        if (localInstance == null) {
            synchronized (HttpClient.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new HttpClient();
                }
            }
        }
        return localInstance;
    }

    private boolean checkNetworkToken() {

        String prevToken = getAuthToken();
        long prevTokenTime = internalSettings.getLong("auth_token_exp_time");
        // A stored expiry of 0, as left while a refresh runs or after one fails, is always earlier
        // than now, so the next check requests again.
        boolean isTokenTimeExp = prevTokenTime < new Date().getTime();


        if (prevToken == null || prevToken.isEmpty() || isTokenTimeExp) {
            requestNewAuthToken();
        }


        String currentToken = getAuthToken();
        return (currentToken == null || currentToken.isEmpty()) ? false : true;


    }

    private void requestNewAuthToken() {
        // Clearing both values first means a failed request or an unparsable reply leaves an empty
        // token and expiry 0, which makes the next check retry.
        internalSettings.putLong("auth_token_exp_time", 0L);
        internalSettings.putString("auth_token", "");

        final String body = String.format("grant_type=%s&client_id=%s&client_secret=%s",
                Config.GRAND_TYPE, Config.CLIENT_ID_MAIN, Config.CLIENT_SECRET_MAIN);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        final Request request = new Request.Builder()
                .url(Config.BASE_URL + "/token")
                .post(requestBody)
                .build();

        try {
            Response response = client.newCall(request).execute();


            String json = response.body().string();
            JSONObject jsonObject = new JSONObject(json);
            String token = jsonObject.getString("access_token");
            long expIn = jsonObject.getLong("expires_in");

            // expires_in is in seconds: a value of 3600 stores now plus 3,600,000 ms.
            internalSettings.putLong("auth_token_exp_time", new Date().getTime() + (expIn * 1000));
            internalSettings.putString("auth_token", token);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private String getAuthToken() {
        return internalSettings.getString("auth_token");
    }


}
