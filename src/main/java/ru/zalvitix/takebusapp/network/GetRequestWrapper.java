/*
 * Builds an authenticated OkHttp GET request: it appends each parameter value as a path segment to
 * the action and puts the url in front. HttpClient executes what getRequest returns.
 */
package ru.zalvitix.takebusapp.network;

import java.util.Map;
import java.util.Set;

import okhttp3.Request;

import ru.zalvitix.takebusapp.App;
import ru.zalvitix.takebusapp.prefs.AuthSetting;
import ru.zalvitix.takebusapp.prefs.InternalSettings;
import ru.zalvitix.takebusapp.util.Helpers;

/**
 * Класс для запросов по методу GET
 */
public class GetRequestWrapper extends RequestWrapper{
    private static final String TAG = Helpers.makeLogTag(GetRequestWrapper.class);

    protected String url;
    protected String action;
    protected Map<String, String> params;


    public  GetRequestWrapper(String url , String action, Map<String, String> params) {
        if (url != null) this.url = url;
        this.action =  action;
        this.params = params;

    }

    /**
     * Uses values only and drops keys: action "/races" with params from=12, to=34 gives
     * "/races/12/34", in the map's iteration order. An empty map returns the action unchanged, and
     * a null map throws a NullPointerException.
     */
    protected  String getActionString(String action, Map<String, String> parameters){

        String result = action;
        Set<String> keys = parameters.keySet();
        for (String key : keys) result += "/" + parameters.get(key);
        return result;
    }

    @Override
    Request getRequest() {

        // The token and session guid are read each time this runs, so the request carries whatever
        // is stored at that moment.
        return new Request.Builder()
                .url(url + getActionString(action, params))
                .addHeader("Authorization", String.format("Bearer %s", InternalSettings.getInstance().getString("auth_token")))
                .addHeader("X-Session",new AuthSetting(App.getContext()).getString("guid"))
                .build();
    }
}
