/*
 * Holds the auth token and its expiry time in the internal_settings file, and exposes one lazily
 * created shared instance built from App.getContext().
 */
package ru.zalvitix.takebusapp.prefs;

import android.content.Context;

import ru.zalvitix.takebusapp.App;

/**
 * Настройки приложение, внутренние, недоступные пользователю
 */
public class InternalSettings extends Settings {

    private static final int VERSION = 1;
    private static final String NAME = "internal_settings";
    public static final String PARAM_TOKEN = "auth_token";
    public static final String PARAM_TOKEN_EXPIRATION_TIME = "auth_token_exp_time";

// Реализация Singleton с использованием volatile и double checked locking

    private volatile static InternalSettings instance;

    public InternalSettings(Context context) {
        super(context, VERSION, NAME);
    }

    /**
     * The volatile field is read into a local once, so the usual, already-built path costs one
     * volatile read. The second check inside the lock stops two threads from each creating an
     * instance. The public constructor still lets callers build separate instances over the same
     * file.
     */
    public static InternalSettings getInstance() {
        InternalSettings localInstance = instance;
        if (localInstance == null) {
            synchronized (InternalSettings.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance =
                            new InternalSettings(App.getContext());
                }
            }
        }
        return localInstance;
    }
}
