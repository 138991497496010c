package ru.zalvitix.takebusapp;

import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.internal.NavigationMenuItemView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.ui.MainActivity;
import ticketservice.TicketService;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part in tests and the start: runs the services that the app started (Robolectric only
 * records them), lets the AsyncTasks' threads work, and runs the main looper.
 */
public class Host {
    /** The ticket-service stand-in that the app is pointed at. */
    public static TicketService service;

    /**
     * Starts the ticket-service stand-in on the given data and points the app at it. Robolectric gives
     * every test a new app and data folder, but the app's DatabaseHelper singleton outlives a test (its
     * database closed), so it is dropped here.
     */
    public static void serve(String dataFile) throws Exception {
        service = new TicketService(dataFile, 0);
        // The app reads its server address from the api.url system property. It is set before any
        // activity starts, so the first requests already use it.
        System.setProperty("api.url", service.url());
        // Reads the private static field by name. If it is renamed in DatabaseHelper, this throws
        // NoSuchFieldException.
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A null target sets a static field. The helper an earlier test left with a closed
        // database is no longer used.
        instance.set(null, null);
    }

    /** The start: the stand-in on its own data, then the launcher activity as a device starts it. */
    public static ActivityController<MainActivity> startApp() throws Exception {
        // The service starts before setup, so the requests made during onCreate reach it.
        serve("stubs/ticket-service/data.json");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        // One step runs what the first screen started.
        step();
        return app;
    }

    public static void stopApp() {
        // Cleared first, so nothing later reads the address of a stopped service.
        System.clearProperty("api.url");
        service.stop();
    }

    /** Signs in as the stand-in's demo account on the sign-in screen, opened from the drawer if needed. */
    public static void signIn(MainActivity activity) throws Exception {
        // The personal drawer item opens the sign-in screen while signed out. It is tapped only
        // when that screen is not already shown.
        if (activity.findViewById(R.id.btnLogin) == null) {
            drawer(activity, R.id.nav_personal);
        }
        ((TextView) activity.findViewById(R.id.etEmail)).setText("demo@example.com");
        ((TextView) activity.findViewById(R.id.etPass)).setText("demo1234");
        activity.findViewById(R.id.btnLogin).performClick();
        // The balance view marks the cabinet. The 30 s cover both sign-in requests and the screen
        // change.
        if (!until(() -> activity.findViewById(R.id.tvBalance) != null, 30000)) {
            throw new AssertionError("the cabinet did not show");
        }
    }

    /** Runs the started services and the main looper once. */
    @SuppressWarnings("unchecked")
    public static void step() throws Exception {
        Intent intent;
        // Drains the queue, including services started by the ones run here, because they join the
        // same queue.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() == null || !intent.getComponent().getClassName().startsWith("ru.zalvitix")) {
                continue; // the libraries' own services
            }
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // Only IntentServices are run. Other services of the app are taken off the queue and
            // dropped.
            if (IntentService.class.isAssignableFrom(type)) {
                // create, handleIntent and destroy run on this thread, one intent per instance.
                Robolectric.buildIntentService((Class<? extends IntentService>) type, intent).create().handleIntent().destroy();
            }
        }
        if (ShadowChoreographer.isPaused()) {
            // Frames paused for a screen's endless animation (a progress circle): only a clock step
            // runs the frame that lets the queue behind a layout go on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } else {
            // Runs every main-looper task due now, such as the onPostExecute calls that pool
            // threads have posted.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Steps until the condition holds, for at most the given time; returns whether it held. */
    public static boolean until(Callable<Boolean> condition, long millis) throws Exception {
        // Wall clock, because the pool threads and the service run in real time.
        long end = System.currentTimeMillis() + millis;
        // do-while, so the condition is checked at least once, even with 0 ms.
        do {
            step();
            if (condition.call()) {
                return true;
            }
            // The pause gives background threads time to finish between steps.
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Steps for the given time. */
    public static void run(long millis) throws Exception {
        // A condition that is never true runs for the whole time, always at least one step.
        until(() -> false, millis);
    }

    /** A finger on the view at height y: down at the first x, through the others, up at the last. */
    public static void touch(View view, float y, float... xs) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            // One x gives only DOWN, and two give DOWN and UP. Each further x adds a MOVE: 3 xs
            // give DOWN, MOVE, UP.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < xs.length - 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            // All events share the down time t and come 20 ms apart, with no meta keys held.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, xs[i], y, 0));
        }
    }

    /** Taps an item of the drawer. */
    public static void drawer(MainActivity activity, int item) throws Exception {
        if (!tap(activity.getNavigationView(), item)) {
            throw new AssertionError("no such row in the drawer");
        }
        step();
    }

    private static boolean tap(View view, int item) {
        // Depth-first through the menu views; the first row with this item id is clicked.
        if (view instanceof NavigationMenuItemView && ((NavigationMenuItemView) view).getItemData().getItemId() == item) {
            // performClick is false when the row has no listener, which counts as not found.
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), item)) {
                return true;
            }
        }
        return false;
    }

    /** The message of the next dialog shown, which is then closed. */
    public static String dialogMessage() throws Exception {
        // A dismissed dialog stays the latest but is not showing, so the next call waits for a new
        // one.
        if (!until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 30000)) {
            throw new AssertionError("no dialog shown");
        }
        Dialog d = ShadowDialog.getLatestDialog();
        // Needs a dialog with an android.R.id.message text view, as the AlertDialog of
        // Helpers.showEasyDialog has.
        String message = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        d.dismiss();
        return message;
    }
}
