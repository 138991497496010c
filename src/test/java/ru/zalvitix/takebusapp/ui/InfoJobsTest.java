/*
 * Drives the help, about, schedule, buses and reminder features through a running MainActivity,
 * which Host starts before each test and stops after it. open selects a drawer item and returns
 * the fragment then in the content frame. The assertions act on that fragment's views and on
 * Robolectric shadows, which record started activities, permission requests, toasts, WebView loads
 * and history, scheduled alarms and posted notifications. The bus test waits until the profile's
 * carriers are stored in the database before it opens the list. The reminder test checks the
 * alarms that app start has already scheduled.
 */
package ru.zalvitix.takebusapp.ui;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.zalvitix.takebusapp.BootReceiver;
import ru.zalvitix.takebusapp.Host;
import ru.zalvitix.takebusapp.NotificationPublisher;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.info.InfoHelper;
import ru.zalvitix.takebusapp.model.info.InfoItem;
import ru.zalvitix.takebusapp.ui.buses.BusViewFragment;
import ru.zalvitix.takebusapp.ui.races.YandexRaspisanieActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Help, about, schedule, buses and reminder notifications reached from MainActivity, against the
 * ticket-service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest {

    /**
     * Reassigned for each test by start, so no state passes from one test to the next.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        controller = Host.startApp();
        activity = controller.get();
    }

    @After
    public void stop() {
        Host.stopApp();
    }

    /**
     * Returns whatever fragment sits in content_frame right after the drawer selection; callers
     * assume the selection has already replaced it.
     */
    private Fragment open(int item) throws Exception {
        Host.drawer(activity, item);
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void faqTabsListTheirItems() throws Exception {
        Fragment faq = open(R.id.nav_help);
        // A TabLayout's first child is the strip that holds the tab views, so tab i is child i of
        // that strip.
        ViewGroup tabs = (ViewGroup) ((TabLayout) faq.getView().findViewById(R.id.tlTabs)).getChildAt(0);
        List<List<InfoItem>> expected = Arrays.asList(InfoHelper.getFAQItems(), InfoHelper.getPaymentItems(),
                InfoHelper.getRefundItems());
        // For each tab, the page whose itemsType argument is tab + 1 must list as many items as
        // the matching InfoHelper list, with the first item's title on its first row; pages for
        // other tabs that the pager keeps are skipped.
        for (int tab = 0; tab < 3; tab++) {
            tabs.getChildAt(tab).performClick();
            // The step runs the tab switch and lets the selected page build its list before the
            // child fragments are searched.
            Host.step();
            for (Fragment page : faq.getChildFragmentManager().getFragments()) {
                if (page.getArguments().getInt("itemsType") == tab + 1) {
                    RecyclerView list = page.getView().findViewById(R.id.rvHelpList);
                    assertEquals(expected.get(tab).size(), list.getAdapter().getItemCount());
                    TextView title = list.getChildAt(0).findViewById(R.id.tvTitle);
                    assertEquals(expected.get(tab).get(0).getTitle(), title.getText().toString());
                }
            }
        }
    }

    @Test
    public void aboutCallsMailsAndRememberedRating() throws Exception {
        open(R.id.nav_about);
        ShadowActivity shadow = shadowOf(activity);
        // Without CALL_PHONE granted, the tap starts only the system permission request; the null
        // next intent shows that no call was started yet.
        activity.findViewById(R.id.tvPhone).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // The permission is granted in the shadow application first, so when the result is
        // delivered the activity can start ACTION_CALL to tel: plus the phone string.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + activity.getString(R.string.phone), call.getDataString());

        activity.findViewById(R.id.tvEmail).performClick();
        assertEquals("mailto:" + activity.getString(R.string.about_email), shadow.getNextStartedActivity().getDataString());

        RatingBar bar = activity.findViewById(R.id.rbRating);
        // One touch at half the bar's width must lead to a feedback mail with the rating subject;
        // one at 95% must open the store page for this package.
        float y = bar.getHeight() / 2f, three = bar.getWidth() * 0.5f, five = bar.getWidth() * 0.95f;
        Host.touch(bar, y, three, three);
        Intent mail = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(activity.getString(R.string.rate_mail_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        Host.touch(bar, y, five, five);
        assertEquals("market://details?id=" + activity.getPackageName(), shadow.getNextStartedActivity().getDataString());

        // Leaving for search and coming back rebuilds the About screen, so a rating of 5 with the
        // thanks text showing means the last rating was stored.
        open(R.id.nav_search);
        open(R.id.nav_about);
        assertEquals(5f, ((RatingBar) activity.findViewById(R.id.rbRating)).getRating(), 0f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvThanks).getVisibility());

        // no e-mail app on the device: a message in place of the mail
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.tvEmail).performClick();
        assertEquals(activity.getString(R.string.about_no_email_client), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scheduleLoadsTimetableAndWalksBack() throws Exception {
        open(R.id.nav_schedule);
        // The schedule item starts a separate activity instead of a fragment, so it is built here
        // from the intent that was captured.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        YandexRaspisanieActivity schedule = Robolectric.buildActivity(YandexRaspisanieActivity.class, intent).setup().get();
        WebView web = schedule.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://t.rasp.yandex.ru/", shadow.getLastLoadedUrl());
        // The host's part: a tapped link goes to the client, and the WebView keeps both pages in its history.
        String link = "https://t.rasp.yandex.ru/search/";
        // true from shouldOverrideUrlLoading means the client handles the link, and it loads it
        // into the same WebView, as the last loaded URL shows.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadow.getLastLoadedUrl());
        shadow.pushEntryToHistory("https://t.rasp.yandex.ru/");
        shadow.pushEntryToHistory(link);
        // With two history entries back goes back once inside the page and leaves the activity
        // open, while the go_home menu item finishes it.
        schedule.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(schedule.isFinishing());
        assertTrue(shadowOf(schedule).clickMenuItem(R.id.go_home));
        assertTrue(schedule.isFinishing());
    }

    @Test
    public void busesFromTheProfileOpenTheirGallery() throws Exception {
        // The carriers come from the service after start, so the test waits up to 20 s for the
        // carrier table to hold a row before opening the list.
        assertTrue(Host.until(() -> DatabaseHelper.getInstance(activity).getProfileCarrierDao().countOf() > 0, 20000));
        Fragment buses = open(R.id.nav_buses);
        RecyclerView list = activity.findViewById(R.id.rvBusesList);
        // Three buses; the third has no photos, so tapping it must leave the same BusesFragment in
        // the frame.
        assertEquals(3, list.getAdapter().getItemCount());
        // Scrolling and stepping first makes the row's view holder exist, since
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        list.scrollToPosition(2);
        Host.step();
        list.findViewHolderForAdapterPosition(2).itemView.performClick(); // no photos
        Host.step();
        assertSame(buses, activity.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        list.scrollToPosition(0);
        Host.step();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.step();
        Fragment bus = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(bus instanceof BusViewFragment);
        assertEquals("Yutong ZK6122H9", ((TextView) bus.getView().findViewById(R.id.tvPrimaryTitle)).getText().toString());
        List<ImageView> images = new ArrayList<>();
        collect(bus.getView().findViewById(R.id.sgSlider), images);
        assertEquals(1 + 2, images.size()); // the large one and a thumbnail per photo
        // Waits up to 20 s until the large image and the second thumbnail have both loaded a
        // drawable.
        assertTrue(Host.until(() -> images.get(0).getDrawable() != null && images.get(2).getDrawable() != null, 20000));

        // Home: the state is saved, and the system parcels it.
        Bundle state = new Bundle();
        // Pause and stop save the state into the bundle, and writing the bundle to a Parcel throws
        // if anything saved can't be parcelled.
        controller.pause().stop().saveInstanceState(state);
        Parcel.obtain().writeBundle(state);
    }

    /**
     * Walks depth-first in child order, so images lists ImageViews in the order they appear in the
     * slider.
     */
    private static void collect(View view, List<ImageView> images) {
        if (view instanceof ImageView) {
            images.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), images);
            }
        }
    }

    @Test
    public void startSchedulesRemindersThatPostTheirNotifications() throws Exception {
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Integer> ids = new ArrayList<>();
        // Each alarm scheduled at start must target NotificationPublisher; send fires its
        // PendingIntent, step delivers it, and the notification then posted under that id must
        // carry the intent's big text.
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(NotificationPublisher.class.getName(), intent.getComponent().getClassName());
            int id = intent.getIntExtra(NotificationPublisher.NOTIFICATION_ID, 0);
            ids.add(id);
            alarm.operation.send(); // the host's part: the alarm goes off
            Host.step();
            Notification given = intent.getParcelableExtra(NotificationPublisher.NOTIFICATION);
            assertEquals(given.extras.getCharSequence(Notification.EXTRA_BIG_TEXT),
                    shadowOf(notifications).getNotification(id).extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
        }
        // Alarms come back in no set order, so the ids are sorted before they are compared with 1,
        // 2, 3.
        ids.sort(null);
        assertEquals(Arrays.asList(1, 2, 3), ids);

        // a reminder set a month ahead goes off then, not at once
        BootReceiver.scheduleNotificationMounth(BootReceiver.getNotification("t", "c", 5), 1, 5);
        // at stays 0 if no alarm carries id 5, and then the comparison below fails.
        long at = 0;
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra(NotificationPublisher.NOTIFICATION_ID, 0) == 5) {
                at = alarm.getTriggerAtMs();
            }
        }
        // Thirty days is 30 * 24 * 3600000 = 2,592,000,000 ms, which overflows an int, hence 30L.
        // The looper's clock stands still, so elapsedRealtime here equals its value when the alarm
        // was set.
        assertEquals(SystemClock.elapsedRealtime() + 30L * 24 * 3600000, at);
    }
}
