package ru.zalvitix.takebusapp;

import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.ui.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part in tests and the start: runs the services that the app started (Robolectric only
 * records them), lets the AsyncTasks' threads work, and runs the main looper.
 */
public class Host {

    /**
     * Robolectric gives every test a new app and data folder, but the app's DatabaseHelper singleton
     * outlives a test (its database closed): a test that starts the app after another calls this first.
     */
    public static void freshDatabase() throws Exception {
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the started services and the main looper once. */
    @SuppressWarnings("unchecked")
    public static void step() throws Exception {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() == null || !intent.getComponent().getClassName().startsWith("ru.zalvitix")) {
                continue; // the libraries' own services
            }
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(type)) {
                Robolectric.buildIntentService((Class<? extends IntentService>) type, intent).create().handleIntent().destroy();
            }
        }
        if (ShadowChoreographer.isPaused()) {
            // Frames paused for a screen's endless animation (a progress circle): only a clock step
            // runs the frame that lets the queue behind a layout go on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } else {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Steps until the condition holds, for at most the given time; returns whether it held. */
    public static boolean until(Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            step();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Steps for the given time. */
    public static void run(long millis) throws Exception {
        until(() -> false, millis);
    }

    /** A finger on the view at height y: down at the first x, through the others, up at the last. */
    public static void touch(View view, float y, float... xs) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < xs.length - 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, xs[i], y, 0));
        }
    }

    /** Taps an item of the drawer. */
    public static void drawer(MainActivity activity, int item) throws Exception {
        activity.onNavigationItemSelected(activity.getNavigationView().getMenu().findItem(item));
        step();
    }

    /** The message of the next dialog shown, which is then closed. */
    public static String dialogMessage() throws Exception {
        if (!until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 30000)) {
            throw new AssertionError("no dialog shown");
        }
        Dialog d = ShadowDialog.getLatestDialog();
        String message = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        d.dismiss();
        return message;
    }
}
