/*
 * Holds fixed settings: the API key App passes to YandexMetrica at startup, and five Boolean
 * feature switches.
 */
package ru.zalvitix.takebusapp;

public class Config {
    public static final String YANDEX_METRICA_API_KEY = "00000000-0000-0000-0000-000000000000";

    public static final Boolean UseCarrierThread = true;
    public static final Boolean GetCarrierProfile = true;
    public static final Boolean UseNotifications = true;
    public static final Boolean UseCountryCode = false;
    public static final Boolean UseRegisterStartScreen = false;
}
