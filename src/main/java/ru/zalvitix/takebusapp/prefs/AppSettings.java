/*
 * Opens the app_settings preferences file at version 2 and names the keys for the sale
 * notification, departure notification and payment method options.
 */
package ru.zalvitix.takebusapp.prefs;

import android.content.Context;

/**
 * Настройки приложения, доступные пользователю
 */
public class AppSettings extends Settings {

    /**
     * Raising this number clears every key stored in app_settings the next time the class is
     * constructed.
     */
    private static final int VERSION = 2;
    private static final String NAME = "app_settings";
    public static final String PARAM_SALE_NTF = "sale_ntf";
    public static final String PARAM_DEPARTURE_NTF = "departure_ntf";
    public static final String PARAM_PAYMENT_METHOD = "payment_method";

    public AppSettings(Context context) {
        super(context, VERSION, NAME);
    }
}
