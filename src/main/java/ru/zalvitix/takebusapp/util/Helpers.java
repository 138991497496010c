package ru.zalvitix.takebusapp.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Small helpers shared by the app: log tags and simple dialogs.
 */
public class Helpers {

    public static String makeLogTag(Class<?> cls) {
        // Simple name only, so classes with one name in different packages share a tag.
        return cls.getSimpleName();
    }

    /**
     * Shows a dialog with one OK button; a null title shows none.
     */
    public static void showEasyDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showEasyDialog(Context context, String title, int messageResId) {
        // Only the message comes from a resource; the title stays a string.
        showEasyDialog(context, title, context.getString(messageResId));
    }
}
