package ru.zalvitix.takebusapp.ui.races;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import ru.zalvitix.takebusapp.Host;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.WakeLockManager;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.ProfileCarrier;
import ru.zalvitix.takebusapp.model.races.ThreadsCarrier;
import ru.zalvitix.takebusapp.ui.MainActivity;

/**
 * The search jobs from MainActivity against the stand-in ticket service: the carrier sync, the
 * station picker, the last searches and the search, with the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi") // every trip row on screen
public class SearchJobsTest {
    /**
     * The upper bound in milliseconds for every Host.until wait.
     */
    private static final int WAIT = 30000;
    private final TimeZone zone = TimeZone.getDefault();
    /** Today's trips, two hours and one before now, and one and two hours after. */
    private final String[] at = new String[4];
    /** The app's background tasks, held to run in an order of the test's choice, as slow threads may. */
    private final List<Runnable> held = new ArrayList<>();
    private ActivityController<MainActivity> app;
    private MainActivity a;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true); // the progress circles never stop
        // The app and the stand-in in a zone where it is about noon now, so that all the trips are today.
        int utc = LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60;
        // Minutes since UTC midnight give an offset that puts local time at noon. At 09:00 UTC,
        // utc = 540 and floorMod(900, 1440) - 720 = 180 minutes, i.e. UTC+3. At 00:00 UTC the
        // offset is -720, i.e. UTC-12. So trips two hours either side of now stay on the same day.
        zone(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(60 * (Math.floorMod(1440 - utc, 1440) - 720))));
        // Read after the zone change, so this is close to local noon.
        LocalTime now = LocalTime.now();
        // i = 0..3 maps to -2, -1, +1, +2 hours from now.
        for (int i = 0; i < 4; i++) at[i] = now.plusHours(i < 2 ? i - 2 : i - 1).format(DateTimeFormatter.ofPattern("HH:mm"));
        // Moscow - Veliky Novgorod today: two trips gone, one sold out, one to book, each first in
        // another order (departure, duration, price); Veliky Novgorod - Moscow has no trips.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/ticket-service/data.json")), StandardCharsets.UTF_8));
        // Durations 400, 100, 200, 300 and prices 500, 900, 300, 700 make each tab's order differ
        // from departure order. at[2] has 0 seats.
        data.getJSONArray("routes").put(new JSONObject().put("from", "101").put("to", "104").put("trips", new JSONArray()
                .put(trip(at[0], 400, 500, 12)).put(trip(at[1], 100, 900, 12))
                .put(trip(at[2], 200, 300, 0)).put(trip(at[3], 300, 700, 12))))
                .put(new JSONObject().put("from", "104").put("to", "101").put("trips", new JSONArray()));
        // Written under target, so the shared data file stays unchanged. A later test reads this
        // copy back.
        Files.write(Paths.get("target/search-data.json"), data.toString().getBytes(StandardCharsets.UTF_8));
        Host.serve("target/search-data.json");
    }

    @After
    public void tearDown() {
        Host.stopApp();
        // Puts back the zone saved when the test object was built and tells the app, so later
        // tests see the real zone.
        zone(zone);
    }

    /** The device's zone, and the host's broadcast that tells the app of it. */
    private static void zone(TimeZone zone) {
        TimeZone.setDefault(zone);
        // The app learns of the new zone through this broadcast, as it would on a device.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        // Idling runs the broadcast receivers before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openingTheSearchScreenStoresTheCarrierProfileAndRoutes() throws Exception {
        start();
        // A fresh start stores all 8 routes and the one carrier profile from the service.
        assertTrue(Host.until(() -> threads().countOf() == 8 && profiles().countOf() == 1, WAIT));
        assertEquals("АвтоЛайн", profiles().queryForAll().get(0).getNameCarrier());
    }

    @Test
    public void storedCarrierDataIsReplacedOnlyWhenSevenFullHoursOld() throws Exception {
        // kept is one minute short of 7 hours old (6 h 59 min); stale is exactly 7 hours old.
        long now = System.currentTimeMillis(), kept = now - (7 * 60 - 1) * 60000L, stale = now - 7 * 3600000L;
        ThreadsCarrier route = new ThreadsCarrier();
        route.setCreationDateThreads(kept);
        threads().create(route);
        ProfileCarrier profile = new ProfileCarrier();
        profile.setCreationDateProfile(stale);
        profiles().create(profile);
        start();
        // the profile is saved just before the routes
        assertTrue(Host.until(() -> profiles().queryForAll().get(0).getNameCarrier() != null, WAIT));
        // Gives the routes time to be saved after the profile. The 6 h 59 min route must still be
        // the only one.
        Host.run(1000);
        assertEquals(1, threads().countOf());

        // Now the ages swap: the stale routes are replaced by 8, and the kept profile stays the
        // same row.
        route.setCreationDateThreads(stale);
        threads().update(route);
        profile = profiles().queryForAll().get(0);
        profile.setCreationDateProfile(kept);
        profiles().update(profile);
        start();
        assertTrue(Host.until(() -> threads().countOf() == 8, WAIT));
        assertEquals(profile.getId(), profiles().queryForAll().get(0).getId());
    }

    @Test
    public void pickerListsDeparturesThenArrivalsFromThereAndFiltersThem() throws Exception {
        start();
        assertTrue(Host.until(() -> threads().countOf() == 8, WAIT));
        // Background tasks are held from here, so the stored-routes read has not run when the
        // filter is typed.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        click(R.id.etDispatch);
        Host.run(500);
        // typed before the stored routes are read: searched once they are
        ((EditText) a.findViewById(R.id.etFilter)).setText("МОС");
        Host.run(1000);
        // Run last first: the filter's search runs before the routes are read, and the list must
        // still end filtered.
        runHeld(true);
        assertTrue(Host.until(() -> stations().equals(Arrays.asList("Москва")), WAIT));
        shadowOf(a).clickMenuItem(R.id.clear);
        // each city once, Moscow starts three routes
        assertTrue(Host.until(() -> stations().size() == 4, WAIT));
        // Each city is listed once, in alphabetical order.
        assertEquals(Arrays.asList("Великий Новгород", "Москва", "Санкт-Петербург", "Тверь"), stations());
        choose("Москва");
        assertTrue(Host.until(() -> "Москва".equals(text(R.id.etDispatch)), WAIT));

        click(R.id.etArrival);
        assertTrue(Host.until(() -> stations().size() == 3, WAIT));
        // Compared as a set, because only which arrivals are reachable from Moscow is checked, not
        // their order.
        assertEquals(new HashSet<>(Arrays.asList("Тверь", "Санкт-Петербург", "Великий Новгород")), new HashSet<>(stations()));
        EditText filter = a.findViewById(R.id.etFilter);
        filter.setText("ВЕР");
        assertTrue(Host.until(() -> stations().equals(Arrays.asList("Тверь")), WAIT));
        // cleared, the same text filters again; a text cleared at once filters nothing
        shadowOf(a).clickMenuItem(R.id.clear);
        assertTrue(Host.until(() -> stations().size() == 3, WAIT));
        filter.setText("ВЕР");
        assertTrue(Host.until(() -> stations().equals(Arrays.asList("Тверь")), WAIT));
        filter.setText("Санкт");
        shadowOf(a).clickMenuItem(R.id.clear);
        // Text typed and cleared at once must leave the full three-city list.
        Host.run(1000);
        assertEquals(3, stations().size());
        // nor does a search still running when the text is cleared, if it ends after the list
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        filter.setText("Санкт");
        Host.run(1000);
        shadowOf(a).clickMenuItem(R.id.clear);
        // The held search for "Санкт" ends after the clear, and its result must not replace the
        // full list.
        runHeld(false);
        Host.run(1000);
        assertEquals(3, stations().size());
        choose("Тверь");
        assertTrue(Host.until(() -> "Тверь".equals(text(R.id.etArrival)), WAIT));
        // left before the stored routes are read
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        // The picker opens with its routes read held, and is left before the read runs. The chosen
        // arrival must survive.
        click(R.id.etArrival);
        a.onBackPressed();
        Host.step();
        runHeld(false);
        assertTrue(Host.until(() -> "Тверь".equals(text(R.id.etArrival)), WAIT));
    }

    @Test
    public void popularRoutesThenTheLastSearchFillBothStationsOnATap() throws Exception {
        start();
        // no searches yet: the popular routes
        assertTrue(Host.until(() -> new HashSet<>(history()).equals(new HashSet<>(Arrays.asList(
                "Москва — Тверь", "Москва — Санкт-Петербург"))), WAIT));
        tapRow(R.id.rvSearchHistory, R.id.tvArrivalInfo, "Санкт-Петербург");
        assertTrue(Host.until(() -> "Москва".equals(text(R.id.etDispatch))
                && "Санкт-Петербург".equals(text(R.id.etArrival)) && datePicker() != null, WAIT));
        // Accepts the date picker's preset date.
        datePicker().getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();

        click(R.id.actionButton);
        assertTrue(Host.until(() -> shown() instanceof RoutesFragment, WAIT));
        a.onBackPressed();
        // After a search, the history has two rows, with that search first.
        assertTrue(Host.until(() -> history().size() == 2 && history().get(0).equals("Москва — Санкт-Петербург"), WAIT));
    }

    @Test
    public void searchShowsTheDaysTripsInThreeSortedTabs() throws Exception {
        start();
        click(R.id.actionButton);
        assertTrue(Host.until(() -> a.getString(R.string.error_departure_not_selected).equals(snackbar()), WAIT));
        pick(R.id.etDispatch, "Москва");
        click(R.id.actionButton);
        assertTrue(Host.until(() -> a.getString(R.string.error_arrival_not_selected).equals(snackbar()), WAIT));
        pick(R.id.etArrival, "Великий Новгород");

        click(R.id.actionButton); // on today, the date shown
        // while the service is still collecting: the status bar and the game
        assertTrue(Host.until(() -> visible(R.id.cvSearchStatus) && visible(R.id.vgGameContainer), WAIT));
        // While results are still being collected, the status bar offers them, and tapping it
        // shows the list.
        assertTrue(Host.until(() -> a.getString(R.string.show_result).equals(text(R.id.tvSearchStatus)), WAIT));
        click(R.id.vgSearchStatusLayout);
        // Waits until the last tab has all four rows before checking every tab.
        assertTrue(Host.until(() -> times(2).size() == 4, WAIT));
        assertEquals(Arrays.asList(at[0], at[1], at[2], at[3]), times(0));
        // By duration: 100, 200, 300, 400 minutes.
        assertEquals(Arrays.asList(at[1], at[2], at[3], at[0]), times(1));
        // By price: 300, 500, 700, 900.
        assertEquals(Arrays.asList(at[2], at[0], at[3], at[1]), times(2));

        // gone, then sold out: not for sale; the last one opens the booking form
        RecyclerView byTime = (RecyclerView) page(0).getView();
        // at[0] left two hours ago.
        tapRow(byTime, R.id.tvRaceStartTime, at[0]);
        assertTrue(Host.until(() -> a.getString(R.string.route_not_available).equals(snackbar()), WAIT));
        // Waits for the snackbar to go, so the next one seen is new.
        assertTrue(Host.until(() -> snackbar() == null, WAIT));
        // at[2] is in the future but has 0 seats.
        tapRow(byTime, R.id.tvRaceStartTime, at[2]);
        assertTrue(Host.until(() -> a.getString(R.string.route_not_available).equals(snackbar()), WAIT));
        tapRow(byTime, R.id.tvRaceStartTime, at[3]);
        assertTrue(Host.until(() -> shown() instanceof ContactsDataFragment, WAIT));
    }

    @Test
    public void searchGoesOnWhenTheAppIsLeftAWhileAndAfterATurn() throws Exception {
        start();
        Field wakeLock = WakeLockManager.class.getDeclaredField("wakeLock");
        wakeLock.setAccessible(true);
        // Cleared through reflection, so the held check below reads only this test's lock.
        wakeLock.set(null, null); // a static of the app that an earlier test may have left held
        pick(R.id.etDispatch, "Москва");
        pick(R.id.etArrival, "Великий Новгород");
        synchronized (Host.service) { // the service answers only after the user has left
            a.findViewById(R.id.actionButton).performClick();
            // The search fragment is in place before the screen is paused.
            a.getSupportFragmentManager().executePendingTransactions();
            app.pause().stop();
        }
        Host.run(1500); // what came meanwhile (still collecting) lets the device sleep
        // The wake lock is let go while the app is away and the search is still collecting.
        assertFalse(((PowerManager.WakeLock) wakeLock.get(null)).isHeld());
        app.restart().resume(); // back a while later: the search goes on to the day's trips
        assertTrue(Host.until(() -> times(0).size() == 4, WAIT));

        a.onBackPressed();
        pick(R.id.etArrival, "Тверь");
        click(R.id.actionButton);
        assertTrue(Host.until(() -> visible(R.id.vgGameContainer), WAIT));
        Bundle state = new Bundle(); // turned while the game shows
        synchronized (Host.service) { // the service answers once the turn is over and its search has ended
            // Destroying and rebuilding from saved state stands for a screen turn.
            app.pause().stop().saveInstanceState(state).destroy();
            app = Robolectric.buildActivity(MainActivity.class).setup(state);
            a = app.get();
            // Holding the monitor keeps the service's answer back until 1.5 s after the new screen
            // is set up.
            Thread.sleep(1500);
        }
        // the search of the turned screen goes on to the day's trips
        assertTrue(Host.until(() -> times(0).size() == 2, WAIT));
    }

    @Test
    public void withoutPopularRoutesTheScreenAsksOnceAndStopsListeningWhenGone() throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("target/search-data.json")), StandardCharsets.UTF_8));
        // Drops "popular" from every route, so there are no popular routes to show.
        for (int i = 0; i < data.getJSONArray("routes").length(); i++) data.getJSONArray("routes").getJSONObject(i).remove("popular");
        Files.write(Paths.get("target/search-data-unpopular.json"), data.toString().getBytes(StandardCharsets.UTF_8));
        // The running server is stopped before the changed data is served.
        Host.service.stop();
        Host.serve("target/search-data-unpopular.json");
        start();
        // For 3 s there is never more than one receiver, so the screen asks only once.
        assertFalse(Host.until(() -> racesReceivers() > 1, 3000));
        assertEquals(1, racesReceivers());
        app.pause().stop().destroy();
        // Destroying the screen unregisters its receiver.
        assertEquals(0, racesReceivers());
    }

    @Test
    public void aDayWithoutTripsShowsTheNoDataMessage() throws Exception {
        start();
        // This direction was given an empty trips list in setUp.
        pick(R.id.etDispatch, "Великий Новгород");
        pick(R.id.etArrival, "Москва");
        click(R.id.actionButton);
        assertTrue(Host.until(() -> visible(R.id.vgNoDataLayout), WAIT));
    }

    private static JSONObject trip(String time, int minutes, int price, int seats) throws JSONException {
        return new JSONObject().put("time", time).put("minutes", minutes).put("adultPrice", price)
                .put("childPrice", price / 2).put("seats", seats);
    }

    private void start() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        a = app.get();
        // Robolectric keeps the activity's focus apart; the picker hides the keyboard through it
        shadowOf(a).setCurrentFocus(a.getWindow().getDecorView());
    }

    /** Runs the held background tasks, in the order they came or last first, and holds no more. */
    private void runHeld(boolean lastFirst) {
        // Reset before running, so tasks started by held ones run at once instead of being added
        // to the list under iteration, which would throw ConcurrentModificationException.
        ShadowPausedAsyncTask.overrideExecutor(null);
        // Reversing lets a test run later tasks first, as slow threads may.
        if (lastFirst) Collections.reverse(held);
        for (Runnable task : held) task.run();
        held.clear();
    }

    private static int racesReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("races_updated")).size();
    }

    private static Dao<ThreadsCarrier, Long> threads() {
        return DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getThreadsCarrierDao();
    }

    private static Dao<ProfileCarrier, Long> profiles() {
        return DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getProfileCarrierDao();
    }

    private Fragment shown() {
        return a.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private Fragment page(int position) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". This is
        // null until the page is made.
        return shown().getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpPager + ":" + position);
    }

    private DialogFragment datePicker() {
        // The date picker is a framework DialogFragment, so it lives in the framework fragment
        // manager, not the support one.
        return (DialogFragment) a.getFragmentManager().findFragmentByTag("Datepickerdialog");
    }

    private void click(int id) throws Exception {
        a.findViewById(id).performClick();
        Host.step();
    }

    /** Opens the station picker from the field and picks the city there. */
    private void pick(int field, String city) throws Exception {
        // The picker lists stations from the stored routes, so all 8 must be stored first.
        assertTrue(Host.until(() -> threads().countOf() == 8, WAIT));
        click(field);
        assertTrue(Host.until(() -> stations().contains(city), WAIT));
        choose(city);
        assertTrue(Host.until(() -> city.equals(text(field)), WAIT));
    }

    private void choose(String city) throws Exception {
        tapRow(R.id.rvStationPicker, R.id.tvStopCity, city);
    }

    private void tapRow(int list, int id, String value) throws Exception {
        tapRow((RecyclerView) a.findViewById(list), id, value);
    }

    private void tapRow(RecyclerView list, int id, String value) throws Exception {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out rows are searched. The tall screen qualifier keeps every row laid out.
            if (value.equals(text(list.getChildAt(i), id))) {
                list.getChildAt(i).performClick();
                Host.step();
                return;
            }
        }
        throw new AssertionError(value + " is not listed");
    }

    private List<String> stations() {
        return column(a.findViewById(R.id.rvStationPicker), R.id.tvStopCity);
    }

    private List<String> times(int page) {
        Fragment f = page(page);
        // A page not made yet gives an empty list.
        return column(f == null ? null : f.getView(), R.id.tvRaceStartTime);
    }

    private List<String> history() {
        // Departures and arrivals are paired by row index.
        List<String> rows = column(a.findViewById(R.id.rvSearchHistory), R.id.tvDepartureInfo);
        List<String> arrivals = column(a.findViewById(R.id.rvSearchHistory), R.id.tvArrivalInfo);
        for (int i = 0; i < rows.size(); i++) {
            rows.set(i, rows.get(i) + " — " + arrivals.get(i));
        }
        return rows;
    }

    private static List<String> column(View list, int id) {
        List<String> texts = new ArrayList<>();
        // Anything but a RecyclerView, null included, gives an empty list.
        for (int i = 0; list instanceof RecyclerView && i < ((RecyclerView) list).getChildCount(); i++) {
            texts.add(text(((RecyclerView) list).getChildAt(i), id));
        }
        return texts;
    }

    private String text(int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        View v = root.findViewById(id);
        // Null when the view is missing or shows no text.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    private boolean visible(int id) {
        View v = a.findViewById(id);
        // isShown is true only when the view and all its ancestors are visible.
        return v != null && v.isShown();
    }

    private String snackbar() {
        // Null while no snackbar is shown.
        return text(android.support.design.R.id.snackbar_text);
    }
}
