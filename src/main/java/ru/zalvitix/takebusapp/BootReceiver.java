/*
 * Builds local reminder notifications and schedules them with AlarmManager so that
 * NotificationPublisher receives them later as a broadcast. Each scheduler puts a Notification and
 * its id into an Intent for NotificationPublisher, wraps it in a broadcast PendingIntent whose
 * request code is that id, and sets a wake-up alarm. The alarm time is either relative to the
 * elapsed-since-boot clock or a wall-clock moment. Extras do not take part in PendingIntent
 * equality, so the id alone tells scheduled notifications apart, and FLAG_UPDATE_CURRENT swaps in
 * the newest extras. MainActivity.getContext() must return a live Context before any method here
 * runs.
 */
package ru.zalvitix.takebusapp;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;

import java.util.Calendar;
import java.util.Date;

import ru.zalvitix.takebusapp.ui.MainActivity;

public class BootReceiver {




    /**
     * Schedules notification id 1 once on the elapsed-realtime clock, which keeps counting while
     * the device sleeps; the system clears pending alarms on reboot.
     */
    public static void notificationLostApplication() {
        Notification notification = getNotification("Наше приложение кажется вам совсем ненужным?", "Заполните небольшую анкету и можете его удалить", 1);
        Intent notificationIntent = new Intent(MainActivity.getContext(), NotificationPublisher.class);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 1);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.getContext(), 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) MainActivity.getContext().getSystemService(Context.ALARM_SERVICE);
        // Cancelling first clears any earlier alarm for this id, so repeated calls leave one alarm
        // timed from the latest call.
        alarmManager.cancel(pendingIntent);
        // about ten days from now
        long futureInMillis = SystemClock.elapsedRealtime() + 889032704L;
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);

    }

    /**
     * Schedules notification id 2 for noon on the first of the month in wall-clock time, as a
     * single alarm that fires once.
     */
    public static void notificationSheduleEveryMounth() {
        Notification notification = getNotification("Рейсы обновились.","Загляните  в приложение, может быть, билеты в родной город стали дешевле :coffee:" , 2);

        Calendar cal = Calendar.getInstance();
          // Only day, hour, minute and second are overwritten; year, month and milliseconds keep
          // their current values, so the target starts in this month.
          cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 12);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        Date now_date = new Date(System.currentTimeMillis());

        // If this month's first at noon has already passed, the target moves to next month: a call
        // on the 15th gives the 1st of the following month at 12:00, while a call on the 1st at
        // 09:00 keeps that same day.
        if(cal.getTime().before(now_date)){
            cal.add(Calendar.MONTH, 1);
        }
        long firstTime = cal.getTime().getTime();
        Intent notificationIntent = new Intent(MainActivity.getContext(), NotificationPublisher.class);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 2);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.getContext(), 2, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) MainActivity.getContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        alarmManager.set(AlarmManager.RTC_WAKEUP, firstTime, pendingIntent);

    }

    /**
     * Schedules notification id 3 seven days ahead on the elapsed clock; the next method does the
     * same with id 4, so both alarms can be pending together.
     */
    public static void notificationAfterWeekTypeOne() {
        Notification notification = getNotification("В нашем приложении можно купить билеты на автобус в ваш город.", "Если планы изменятся, билет легко вернуть в один клик.", 3);
        // 3600000 * 24 * 7 is 604,800,000 ms, computed in int and still below Integer.MAX_VALUE,
        // then widened when added to the long clock value.
        int ELAPSED_REALTIME_WAKEUP_INT_START = 3600000 * 24 * 7;
        Intent notificationIntent = new Intent(MainActivity.getContext(), NotificationPublisher.class);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 3);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.getContext(), 3, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        long futureInMillis = SystemClock.elapsedRealtime() + ELAPSED_REALTIME_WAKEUP_INT_START;

        AlarmManager alarmManager = (AlarmManager) MainActivity.getContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);

    }

    public static void notificationAfterWeekTypeTwo() {
        Notification notification = getNotification("В нашем приложении можно купить билеты на автобус в ваш город.", "Если планы изменятся, билет легко вернуть в один клик.", 4);
        int ELAPSED_REALTIME_WAKEUP_INT_START = 3600000 * 24 * 7;
        Intent notificationIntent = new Intent(MainActivity.getContext(), NotificationPublisher.class);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 4);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.getContext(), 4, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        long futureInMillis = SystemClock.elapsedRealtime() + ELAPSED_REALTIME_WAKEUP_INT_START;

        AlarmManager alarmManager = (AlarmManager) MainActivity.getContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);

    }

    /**
     * Fires after delay elapsed milliseconds; AlarmManager.set replaces an alarm already set for
     * an equal PendingIntent, so one alarm per id remains.
     */
    public static void scheduleNotification(Notification notification, int delay, int id) {

        Intent notificationIntent = new Intent(MainActivity.getContext(), NotificationPublisher.class);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, id);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.getContext(), id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        long futureInMillis = SystemClock.elapsedRealtime() + delay;
        AlarmManager alarmManager = (AlarmManager) MainActivity.getContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
    }

    /**
     * Counts mounth as spans of exactly 30 days on the elapsed clock, not as calendar months.
     */
    public static void scheduleNotificationMounth(Notification notification, int mounth, int id) {

        Intent notificationIntent = new Intent(MainActivity.getContext(), NotificationPublisher.class);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, id);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.getContext(), id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) MainActivity.getContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        // The 3600000L literal makes the whole product long, so mounth = 2 gives 5,184,000,000 ms
        // without int overflow.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 3600000L * 24 * 30 * mounth, pendingIntent);
    }

    /**
     * Targets the given day of the month at hour:00:00 wall-clock time, in this month if that
     * moment is still ahead, otherwise in the next.
     */
    public static void scheduleNotificationCalendar(Notification notification, int day, int hour, int id) {

        Calendar cal = Calendar.getInstance();
        // Calendar is lenient by default, so a day past the end of the month rolls forward: day 31
        // in a 30-day month becomes the 1st of the next month.
        cal.set(Calendar.DAY_OF_MONTH, day);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        Date now_date = new Date(System.currentTimeMillis());

        if(cal.getTime().before(now_date)){
            cal.add(Calendar.MONTH, 1);
        }
        long firstTime = cal.getTime().getTime();

        Intent notificationIntent = new Intent(MainActivity.getContext(), NotificationPublisher.class);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, id);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.getContext(), id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) MainActivity.getContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        alarmManager.set(AlarmManager.RTC_WAKEUP, firstTime, pendingIntent);
    }

    /**
     * Cancels the alarm for this id by rebuilding an equal PendingIntent, which is matched by
     * request code and target rather than by extras. A notification that has already been posted
     * stays visible.
     */
    public static void closeScheduleNotification(Notification notification, int delay, int id) {

        Intent notificationIntent = new Intent(MainActivity.getContext(), NotificationPublisher.class);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, id);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.getContext(), id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) MainActivity.getContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }



    /**
     * Builds a big-text notification on channel notify_001 that opens MainActivity when tapped and
     * dismisses itself on tap. On Android O and later it also creates that channel. The id is the
     * request code of the tap PendingIntent, so each id keeps its own tap intent.
     */
    public static Notification getNotification (String title, String content, int id )  {

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MainActivity.getContext().getApplicationContext(), "notify_001");
        Intent tapIntent = new Intent(MainActivity.getContext().getApplicationContext(), MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(MainActivity.getContext(), id, tapIntent, 0);
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(content);
        bigText.setBigContentTitle(title);

        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setSmallIcon(R.drawable.ic_round_logo);
        mBuilder.setPriority(Notification.PRIORITY_MAX);
        mBuilder.setStyle(bigText);
        mBuilder.setAutoCancel(true);

        NotificationManager mNotificationManager =
                (NotificationManager) MainActivity.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)  {
            String channelId = "notify_001";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel that already exists does no harm, so this runs on every call; its
            // id must match the id given to the builder.
            mNotificationManager.createNotificationChannel(channel);

        }
        return mBuilder.build();



    }


}
