/*
 * Builds an authenticated OkHttp POST request that sends a prepared body string, with the given
 * media type, to a full URL. HttpClient executes it in the same way as the GET variant.
 */
package ru.zalvitix.takebusapp.network;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import ru.zalvitix.takebusapp.App;
import ru.zalvitix.takebusapp.prefs.AuthSetting;
import ru.zalvitix.takebusapp.prefs.InternalSettings;
import ru.zalvitix.takebusapp.util.Helpers;

/**
 * Класс для замапливания запросов с методом POST
 */
public class PostRequestWrapper extends RequestWrapper {
    private static final String TAG = Helpers.makeLogTag(PostRequestWrapper.class);

    /**
     * A shared JSON media type that callers can pass as mediaType; the constructor does not apply
     * it by itself.
     */
    protected final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    protected MediaType mediaType;
    protected String baseUrl;
    protected String body;

    public PostRequestWrapper(String baseUrl, MediaType mediaType, String body){
        this.baseUrl = baseUrl;
        this.mediaType = mediaType;
        this.body = body;
    }

    @Override
    Request getRequest() {
        RequestBody requestBody = RequestBody.create(mediaType, body);
        // Sends the same two headers as GET requests, read from settings at build time, so a token
        // refreshed later is not in a request already built.
        return new Request.Builder()
                .url(baseUrl)
                .post(requestBody)
                .addHeader("Authorization", String.format("Bearer %s", InternalSettings.getInstance().getString("auth_token")))
                .addHeader("X-Session",new AuthSetting(App.getContext()).getString("guid"))
                .build();
    }
}
