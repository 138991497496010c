/*
 * Wraps one private SharedPreferences file per name and clears it when its stored version is lower
 * than the version a subclass passes. Subclasses supply only the name, the version and the key
 * constants. Reads return fixed defaults, and each put writes through its own editor with apply.
 */
package ru.zalvitix.takebusapp.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class Settings {

    protected static final String PARAM_VERSION = "version";
    protected SharedPreferences preferences;

    public Settings(Context context, int version, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        init(version);
    }

    protected void init(int version) {
        // A missing version reads as 0. A fresh file, or one stored at 1 when the class passes 2,
        // is cleared and stamped with 2. A stored version equal to or above the given one keeps
        // all keys.
        int oldVersion = preferences.getInt(PARAM_VERSION, 0);
        if (oldVersion == 0 || oldVersion < version) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.putInt(PARAM_VERSION, version);
            editor.apply();
        }
    }

    public void putBoolean(String paramName, boolean value) {
        getEditor().putBoolean(paramName, value).apply();
    }

    /**
     * Missing keys give false here, "" for strings and 0 for ints and longs, so only contains can
     * tell an unset key from a stored default.
     */
    public boolean getBoolean(String paramName) {
        return preferences.getBoolean(paramName, false);
    }

    public void putString(String paramName, String value) {
        getEditor().putString(paramName, value).apply();
    }

    public String getString(String paramName) {
        return preferences.getString(paramName, "");
    }

    public void putInt(String paramName, int value) {
        getEditor().putInt(paramName, value).apply();
    }

    public int getInt(String paramName) {
        return preferences.getInt(paramName, 0);
    }

    public long getLong(String paramName) {
        return preferences.getLong(paramName, 0);
    }

    public void putLong(String paramName, long value) {
        getEditor().putLong(paramName, value).apply();
    }

    public boolean contains(String paramName) {
        return preferences.contains(paramName);
    }

    /**
     * Returns a new editor on each call; apply updates the in-memory values at once and writes to
     * disk in the background.
     */
    protected SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }
}
