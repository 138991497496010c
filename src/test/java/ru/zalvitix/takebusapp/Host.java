package ru.zalvitix.takebusapp;

import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part in tests and the start: runs the services that the app started (Robolectric only
 * records them), lets the AsyncTasks' threads work, and runs the main looper.
 */
public class Host {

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
        shadowOf(Looper.getMainLooper()).idle();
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
}
