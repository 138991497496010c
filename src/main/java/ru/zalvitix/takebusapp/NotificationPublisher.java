/*
 * Receives a broadcast that carries a ready-built Notification and an int id as extras, and posts
 * it through the system notification service. The sender of the broadcast builds the notification
 * and picks the id.
 */
package ru.zalvitix.takebusapp;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Target of the alarms set in BootReceiver: posts the Notification extra under the id extra.
 */
public class NotificationPublisher extends BroadcastReceiver {

    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        // Posting again with the same id replaces the earlier notification. When the id extra is
        // absent, 0 is used.
        notificationManager.notify(intent.getIntExtra(NOTIFICATION_ID, 0), notification);
    }
}
