/*
 * Keeps the login flag, user id, name and balance, and a device GUID, in the login_settings file;
 * checkGuid creates the GUID only when it is absent.
 */
package ru.zalvitix.takebusapp.prefs;

import android.content.Context;

import java.util.UUID;

/**
 * Данные авторизации
 */
public class AuthSetting extends Settings {

    private static final int VERSION = 1;
    private static final String NAME = "login_settings";
    public static final String PARAM_IS_LOGIN = "is_login";
    public static final String PARAM_USER_ID = "user_id";
    public static final String PARAM_USER_BALANCE = "user_balance";
    public static final String PARAM_USER_NAME = "user_name";
    public static final String PARAM_GUID = "guid";

    public AuthSetting(Context context) {
        super(context, VERSION, NAME);
    }

    /**
     * Constructing the settings runs the version check first, so a freshly cleared file gets a new
     * random UUID, and a GUID that already exists is left as it is.
     */
    public static void checkGuid(Context context) {
        AuthSetting settings = new AuthSetting(context);
        if (!settings.contains(PARAM_GUID)) {
            settings.putString(PARAM_GUID, UUID.randomUUID().toString());
        }
    }
}
