/*
 * Sets up process-wide services when the application starts and exposes them to the rest of the
 * app. onCreate stores the application context in a static field first, so static helpers such as
 * getContext and getAndroidId work from then on. It then initialises Joda-Time, the database
 * helper, the content informer and the wake-lock singletons, checks the stored GUID and activates
 * Yandex Metrica with automatic activity tracking. The Google Analytics tracker is created lazily
 * on first request.
 */
package ru.zalvitix.takebusapp;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import net.danlew.android.joda.JodaTimeAndroid;

import ru.zalvitix.takebusapp.db.ContentInformer;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.prefs.AuthSetting;

public class App extends Application {
    private Tracker tracker;
    private static Context context;
    private DatabaseHelper databaseHelper;
    private WakeLockManager wakeLockManager;
    private ContentInformer contentInformer;


    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        JodaTimeAndroid.init(this);


        databaseHelper = DatabaseHelper.getInstance(this);
        contentInformer = ContentInformer.getInstance();
        wakeLockManager = WakeLockManager.getInstance();
        // The wake-lock manager builds its wake lock from this context, so the context must be set
        // before any acquire call.
        wakeLockManager.setContext(getApplicationContext());
        AuthSetting.checkGuid(context);


        YandexMetricaConfig.Builder configBuilder = YandexMetricaConfig.newConfigBuilder(Config.YANDEX_METRICA_API_KEY);
        YandexMetrica.activate(getApplicationContext(), configBuilder.build());
        YandexMetrica.enableActivityAutoTracking(this);

    }

    @Override
    public void onTerminate() {
        databaseHelper.close();
        super.onTerminate();
    }


    public static Context getContext() {
        return context;
    }


    /**
     * Synchronized so that concurrent first callers share one tracker rather than each creating
     * its own.
     */
    synchronized public Tracker getDefaultTracker() {
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            tracker = analytics.newTracker(R.xml.global_tracker);
        }
        return tracker;
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
