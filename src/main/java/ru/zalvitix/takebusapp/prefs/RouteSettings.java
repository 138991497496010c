/*
 * Names keys for the purchase state and the last phone and email used; it opens app_settings at
 * version 2, the same file and version as AppSettings, so these keys share one store with those.
 */
package ru.zalvitix.takebusapp.prefs;

import android.content.Context;

/**
 * Настройки покупки
 */
public class RouteSettings extends Settings {

    private static final int VERSION = 2;
    private static final String NAME = "app_settings";
    public static final String PARAM_PAY_COMPLETE = "payment_complete";
    public static final String PARAM_LAST_PHONE = "last_phone";
    public static final String PARAM_LAST_EMAIL = "last_email";

    public RouteSettings(Context context) {
        super(context, VERSION, NAME);
    }
}
