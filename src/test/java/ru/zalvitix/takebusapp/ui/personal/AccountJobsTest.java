/*
 * Drives the app's account screens in Robolectric, together with the HTTP client and the ORMLite
 * tables behind them. Each test gets a fresh MainActivity controller from Host.startApp and stops
 * it in tearDown. User-level steps tap views, wait on conditions with Host.until and read dialogs.
 * Setup and checks on the server's side go straight through request() and the DAOs. Tests that
 * book call SigninRequest first, because book() posts orders for whichever account the HTTP client
 * is signed in as. The last two tests skip the UI and check how the sync services merge the
 * server's tickets and passengers into local rows.
 */
package ru.zalvitix.takebusapp.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONArray;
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
import org.robolectric.shadows.ShadowDialog;

import ru.zalvitix.takebusapp.Host;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.model.races.Ticket;
import ru.zalvitix.takebusapp.model.races.TicketSession;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.network.PostRequestWrapper;
import ru.zalvitix.takebusapp.network.RequestWrapper;
import ru.zalvitix.takebusapp.network.auth.CurrentRequest;
import ru.zalvitix.takebusapp.network.auth.SigninRequest;
import ru.zalvitix.takebusapp.network.personal.PassengerCreateRequest;
import ru.zalvitix.takebusapp.network.personal.PassengersCacheUpdateService;
import ru.zalvitix.takebusapp.network.personal.PassengersRequest;
import ru.zalvitix.takebusapp.network.races.ReturnTickerRequest;
import ru.zalvitix.takebusapp.network.races.TicketsCacheUpdateService;
import ru.zalvitix.takebusapp.network.races.TicketsRequest;
import ru.zalvitix.takebusapp.prefs.AppSettings;
import ru.zalvitix.takebusapp.ui.MainActivity;
import ru.zalvitix.takebusapp.ui.ReturnTicketActivity;
import ru.zalvitix.takebusapp.ui.TicketsActivity;
import ru.zalvitix.takebusapp.ui.races.SearchRaceFragment;

/**
 * The account jobs from the drawer against the ticket-service stand-in (sign in, cabinet,
 * tickets, return, passengers, preferences, sign out, register screen off),
 * then the rules under them: how a session's state shows, and the merge of the service's tickets
 * and passengers into the local tables.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {
    /**
     * Bound handed to Host.until for each polled condition. Every wait is wrapped in assertTrue,
     * so a condition not met in time fails the test.
     */
    private static final long WAIT = 30000;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true); // the progress circles turn for ever
        // The controller is kept so that tests can pause and resume MainActivity around the child
        // activities they build by hand.
        controller = Host.startApp();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        Host.stopApp();
    }

    @Test
    public void signInAndRestorePassword() throws Exception {
        // Restore-password path: an unknown address gets an error dialog, a known one shows
        // tvNewPassMsg once the server answers, and a wrong password gets the login error dialog.
        Host.drawer(activity, R.id.nav_personal);
        text(R.id.etEmail, "nobody@example.com");
        click(R.id.tvRestorePass);
        // The expected message ends in a space and is compared exactly.
        assertEquals("Пользователь с таким e-mail не найден ", Host.dialogMessage());
        text(R.id.etEmail, "demo@example.com");
        click(R.id.tvRestorePass);
        assertTrue(Host.until(() -> activity.findViewById(R.id.tvNewPassMsg).isShown(), WAIT));
        text(R.id.etPass, "wrong");
        click(R.id.btnLogin);
        assertEquals("Неверный e-mail или пароль", Host.dialogMessage());

        Host.signIn(activity);
        // After sign-in, the first navigation header shows the account's address in user_status.
        assertEquals("demo@example.com", text(activity.getNavigationView().getHeaderView(0), R.id.user_status));
        TabLayout tabs = activity.findViewById(R.id.tlTabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Мои билеты Пассажиры Настройки", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText()
                + " " + tabs.getTabAt(2).getText());
        // no orders: once the sync has ended, "no tickets" and the search button in place of the circle
        View tickets = (View) activity.findViewById(R.id.rvSessions).getParent();
        assertTrue(Host.until(() -> tickets.findViewById(R.id.vgNoDataMessage).isShown(), WAIT));
        assertTrue(tickets.findViewById(R.id.actionButton).isShown());
        assertFalse(tickets.findViewById(R.id.pbProgress).isShown());
    }

    @Test
    public void myTicketsAndReturnOfAPaidOne() throws Exception {
        // Signing in at client level first makes book() place these orders on the account the UI
        // signs into next.
        request(new SigninRequest("demo@example.com", "demo1234")); // booked from another device
        // book returns the order id. Order "1" is marked paid, order "2" stays unpaid, so both row
        // kinds appear.
        Host.service.markPaid(book("1"));
        book("2");
        Host.signIn(activity);
        // The rows appear only after the cabinet's sync ends, so the test polls until both
        // statuses are listed.
        assertTrue(Host.until(() -> row("Оплачен") != null && row("Не оплачен") != null, WAIT));
        View paid = row("Оплачен");
        // This matches the adapter rules in sessionStatesShowInTheList: the paid state 4 shows the
        // more menu and hides payment, while unpaid states up to 3 keep the pay button.
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ivMore).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.btnPayment).getVisibility());
        assertEquals(View.VISIBLE, row("Не оплачен").findViewById(R.id.btnPayment).getVisibility());
        paid.findViewById(R.id.ibStatusInfo).performClick();
        assertEquals("Билет оплачен", Host.dialogMessage());
        // Tapping the trip starts TicketsActivity. started() takes that intent from the shadow so
        // the activity can be built and its seat number (1) checked.
        paid.findViewById(R.id.vgRaceContent).performClick();
        Activity tickets = Robolectric.buildActivity(TicketsActivity.class, started()).setup().get();
        assertTrue(Host.until(() -> tickets.findViewById(R.id.tvPlaceNumber) != null, WAIT));
        assertEquals("1", text(tickets.getWindow().getDecorView(), R.id.tvPlaceNumber));

        paid.findViewById(R.id.ivMore).performClick();
        menuItem("Вернуть билет");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Host.step();
        // MainActivity is paused while ReturnTicketActivity runs in front, and resumed after that
        // activity finishes so the cabinet refreshes.
        controller.pause();
        Activity back = Robolectric.buildActivity(ReturnTicketActivity.class, started()).setup().get();
        // The refund is one seat's 850. The balance then goes from the account's 1000 to 1850.
        assertEquals("К возврату: 850 руб.", Host.dialogMessage());
        back.finish();
        controller.resume();
        // A null root makes text() look in the main window.
        assertTrue(Host.until(() -> row("Возвращён") != null && "1850 руб.".equals(text(null, R.id.tvBalance)), WAIT));

        // Two tickets, the first returned from another device while the user confirms: the return
        // fails with the service's message, and the session stays paid.
        String two = book("3", "4");
        // The pair is paid first, then search and back re-create the cabinet so its sync lists the
        // new paid session.
        Host.service.markPaid(two);
        Host.drawer(activity, R.id.nav_search);
        Host.drawer(activity, R.id.nav_personal);
        assertTrue(Host.until(() -> row("Оплачен") != null, WAIT));
        row("Оплачен").findViewById(R.id.ivMore).performClick();
        menuItem("Вернуть билет");
        // While the confirm dialog is open, the first ticket whose orderId matches is returned
        // straight through the service. The loop breaks after that match, so only one ticket of
        // the pair is returned.
        JSONArray all = new JSONObject(request(new TicketsRequest())).getJSONArray("data");
        for (int i = 0; i < all.length(); i++) {
            if (two.equals(all.getJSONObject(i).getString("orderId"))) {
                request(new ReturnTickerRequest(all.getJSONObject(i).getString("id")));
                break;
            }
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Host.step();
        controller.pause();
        Activity failed = Robolectric.buildActivity(ReturnTicketActivity.class, started()).setup().get();
        // The expected status starts with a space and is compared exactly.
        assertTrue(Host.until(() -> " Билет не оплачен или уже возвращён".equals(
                text(failed.getWindow().getDecorView(), R.id.tvStatus)), WAIT));
        // The failed return leaves the local session of that payment id in STATE_PAYED.
        assertEquals(TicketSession.STATE_PAYED, DatabaseHelper.getInstance(activity).getTicketSessionsDao()
                .queryForEq("paymentId", two).get(0).getState());
    }

    @Test
    public void savedPassengersFollowTheService() throws Exception {
        Host.signIn(activity);
        ((ViewPager) activity.findViewById(R.id.vpPager)).setCurrentItem(1);
        ((View) activity.findViewById(R.id.rvPassengers).getParent()).findViewById(R.id.actionButton).performClick();
        edit("Петров Пётр Петрович");
        // Polls until the server holds one person, the local table one row whose passengerId
        // equals the server's id, and the list shows the name.
        assertTrue(Host.until(() -> persons().length() == 1 && passengers().size() == 1
                && passengers().get(0).getPassengerId() == persons().getJSONObject(0).getInt("id")
                && "Петров Пётр Петрович".equals(firstPassenger()), WAIT));

        // Tapping the row opens the editor for that passenger. After the change, the server's
        // single entry is renamed rather than a second one created.
        passengersList().getChildAt(0).findViewById(R.id.rlItemContent).performClick();
        edit("Петров Павел Петрович");
        assertTrue(Host.until(() -> "Петров Павел Петрович".equals(persons().getJSONObject(0).getString("fullName"))
                && "Петров Павел Петрович".equals(firstPassenger()), WAIT));
        assertEquals(1, persons().getJSONObject(0).getInt("ticketType")); // still an adult

        // Delete goes through the more menu and the dialog's positive button. Both the server and
        // the local table must then be empty.
        passengersList().getChildAt(0).findViewById(R.id.ivMore).performClick();
        menuItem("Удалить");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(Host.until(() -> persons().length() == 0 && passengers().isEmpty(), WAIT));

        // Saved from another device: the cabinet's next sync brings it.
        request(new PassengerCreateRequest(passenger("Сидорова Анна Ивановна", 0)));
        Host.drawer(activity, R.id.nav_search);
        Host.drawer(activity, R.id.nav_personal);
        assertTrue(Host.until(() -> "Сидорова Анна Ивановна".equals(firstPassenger()), WAIT));

        // Another one arrives, listed first, while the delete of this one waits for its yes.
        passengersList().getChildAt(0).findViewById(R.id.ivMore).performClick();
        menuItem("Удалить");
        request(new PassengerCreateRequest(passenger("Яковлев Олег Игоревич", 0)));
        sync(PassengersCacheUpdateService.class);
        assertTrue(Host.until(() -> "Яковлев Олег Игоревич".equals(firstPassenger()), WAIT));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(Host.until(() -> persons().length() == 1 && passengers().size() == 1
                && "Яковлев Олег Игоревич".equals(persons().getJSONObject(0).getString("fullName"))
                && "Яковлев Олег Игоревич".equals(passengers().get(0).getFio()), WAIT));
    }

    @Test
    public void preferencesThenSignOut() throws Exception {
        Host.signIn(activity);
        // The account's starting balance is 1000 and the spinner's default method is the bank
        // card.
        assertTrue(Host.until(() -> "1000 руб.".equals(text(null, R.id.tvBalance)), WAIT));
        assertEquals("Банковская карта", ((TextView) ((Spinner) activity.findViewById(R.id.spPaymentMethod))
                .getSelectedView()).getText().toString());
        // Turning both switches on stores the flags in AppSettings. The selected payment method is
        // stored as "type".
        click(R.id.swSaleNtf);
        click(R.id.swDepartureNtf);
        AppSettings settings = new AppSettings(activity);
        assertEquals("type", settings.getString("payment_method"));
        assertTrue(settings.getBoolean("sale_ntf") && settings.getBoolean("departure_ntf"));

        click(R.id.tvSignout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        assertTrue(Host.until(() -> !activity.isLogin, WAIT));
        // One step after isLogin drops lets the header and the content frame update before they
        // are read.
        Host.step();
        assertEquals("", text(activity.getNavigationView().getHeaderView(0), R.id.user_status));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SearchRaceFragment);
        // The server's session is ended too: the current user request returns null data.
        assertTrue(request(new CurrentRequest()).contains("\"data\":null"));
    }

    @Test
    public void sessionStatesShowInTheList() {
        // Each state is bound in a fresh single-row adapter. Pay shows only for states up to 3,
        // and the more icon shows only for 4; other states make it INVISIBLE, not GONE.
        ViewGroup parent = new FrameLayout(activity);
        int[] states = {1, 4, 6, 9, 8};
        String[] shown = {"Не оплачен", "Оплачен", "Отменён", "Возвращён", "Ошибка"};
        for (int i = 0; i < states.length; i++) {
            TicketSession s = new TicketSession();
            s.setState(states[i]);
            TicketSessionAdapter adapter = new TicketSessionAdapter(java.util.Collections.singletonList(s));
            TicketSessionAdapter.TicketSessionViewHolder h = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(h, 0);
            assertEquals(shown[i], h.tvStatus.getText().toString());
            assertEquals(states[i] <= 3 ? View.VISIBLE : View.GONE, h.btnPayment.getVisibility());
            assertEquals(states[i] == 4 ? View.VISIBLE : View.INVISIBLE, h.ivMore.getVisibility());
        }
        // one row recycled from a refunded session for a finished one, then for one with no state
        TicketSession refunded = new TicketSession(), finished = new TicketSession(), none = new TicketSession();
        refunded.setState(9);
        finished.setState(5);
        TicketSessionAdapter adapter = new TicketSessionAdapter(java.util.Arrays.asList(refunded, finished, none));
        TicketSessionAdapter.TicketSessionViewHolder h = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(h, 0);
        adapter.onBindViewHolder(h, 1);
        assertEquals("Оплачен", h.tvStatus.getText().toString());
        adapter.onBindViewHolder(h, 2);
        assertEquals("Ошибка", h.tvStatus.getText().toString());

        // Ticket states map to message ids: CHARGEDRETURNED gives the refunded message, and any
        // unknown string gives ticket_no_data.
        Ticket t = new Ticket();
        t.setState("CHARGEDRETURNED");
        assertEquals(R.string.msg_ticket_refunded, t.getStatusMsgId());
        t.setState("SOMETHING");
        assertEquals(R.string.ticket_no_data, t.getStatusMsgId());
    }

    @Test
    public void serviceTicketsMergeIntoLocalSessions() throws Exception {
        request(new SigninRequest("demo@example.com", "demo1234"));
        // Two orders on the server. Only the paid one has a local session, matched by paymentId
        // and still in STATE_UNKNOWN_PAY_STATUS.
        String paid = book("1"), other = book("2");
        Host.service.markPaid(paid);
        Dao<TicketSession, Long> dao = DatabaseHelper.getInstance(activity).getTicketSessionsDao();
        TicketSession local = new TicketSession(); // as the sale left it
        local.setPaymentId(paid);
        local.setState(TicketSession.STATE_UNKNOWN_PAY_STATUS);
        dao.create(local);

        // a new process: the system starts the sync before any screen has opened the database
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        // Nulling the static instance means the service has to open the database itself. The dao
        // obtained above is still used for the checks.
        instance.setAccessible(true);
        instance.set(null, null);
        sync(TicketsCacheUpdateService.class);
        // Two rows: the local session is updated in place rather than duplicated, and the other
        // order is added as a new row.
        assertEquals(2, dao.countOf());
        TicketSession merged = dao.queryForId(local.getId());
        assertEquals(TicketSession.STATE_PAYED, merged.getState());
        assertEquals("CHARGEDBOUGHT", merged.getTickets().iterator().next().getState());
        TicketSession added = dao.queryForEq("paymentId", other).get(0);
        // The added unpaid order keeps STATE_UNKNOWN_PAY_STATUS and gets one ticket and one ticket
        // id.
        assertEquals(TicketSession.STATE_UNKNOWN_PAY_STATUS, added.getState());
        assertEquals(1, added.getTickets().size());
        assertEquals(1, added.getTicketIds().size());
        assertTrue(broadcast("cache_tickets_updated"));
        // the local session takes the service's route (both orders are on one trip)
        assertEquals(added.getArrival(), merged.getArrival());
        assertEquals(added.getDepartureDate(), merged.getDepartureDate());
        assertTrue(merged.getArrival().length() > 0);

        // Every ticket of the paid order is returned on the server, then a second sync must turn
        // the same row to STATE_REFUNDED. The row keeps one ticket, so tickets are replaced, not
        // appended.
        JSONArray all = new JSONObject(request(new TicketsRequest())).getJSONArray("data");
        for (int i = 0; i < all.length(); i++) {
            if (paid.equals(all.getJSONObject(i).getString("orderId"))) {
                request(new ReturnTickerRequest(all.getJSONObject(i).getString("id")));
            }
        }
        sync(TicketsCacheUpdateService.class);
        assertEquals(2, dao.countOf());
        merged = dao.queryForId(local.getId());
        assertEquals(TicketSession.STATE_REFUNDED, merged.getState());
        assertEquals(1, merged.getTickets().size());
    }

    @Test
    public void servicePassengersMergeIntoLocalTable() throws Exception {
        request(new SigninRequest("demo@example.com", "demo1234"));
        request(new PassengerCreateRequest(passenger("Иванов Иван Иванович", 0)));
        request(new PassengerCreateRequest(passenger("Петров Пётр Петрович", 0)));
        // persons() lists the server's entries in creation order here, so index 0 is the first
        // created and index 1 the second.
        int ivanov = persons().getJSONObject(0).getInt("id"), petrov = persons().getJSONObject(1).getInt("id");
        Dao<Passenger, Long> dao = DatabaseHelper.getInstance(activity).getPassengerDao();
        // The first local row has server id 0, so the sync can match it to the server's entry only
        // by name; it then takes the server's id.
        dao.create(passenger("Иванов Иван Иванович", 0)); // saved before it reached the service
        // This row already carries the server id but a different document number. The sync
        // overwrites it with the server's value, which passenger() sets.
        Passenger stale = passenger("Петров Пётр Петрович", petrov);
        stale.setDocNum("9999 000000");
        dao.create(stale);
        dao.create(passenger("Козлов Олег Игоревич", 0)); // not on the service yet

        sync(PassengersCacheUpdateService.class);
        // Two syncs and still three rows show that a repeated sync adds no duplicates. The row
        // unknown to the server keeps id 0.
        sync(PassengersCacheUpdateService.class);
        assertEquals(3, dao.countOf());
        assertEquals(ivanov, dao.queryForEq("fio", "Иванов Иван Иванович").get(0).getPassengerId());
        assertEquals("4500 123456", dao.queryForEq("passengerId", petrov).get(0).getDocNum());
        assertEquals(0, dao.queryForEq("fio", "Козлов Олег Игоревич").get(0).getPassengerId());
        assertTrue(broadcast("cache_passengers_updated"));
    }

    // ---- the user's part


    private void click(int id) {
        // Unlike BookingJobsTest's click, no Host.step follows the tap.
        activity.findViewById(id).performClick();
    }

    private void text(int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** The text of a view in root (null: the main screen), or null while there is none. */
    private String text(View root, int id) {
        // Looks the view up in root or the main window's decor view and returns null when it is
        // absent.
        TextView v = (root == null ? activity.getWindow().getDecorView() : root).findViewById(id);
        return v == null ? null : v.getText().toString();
    }


    /** Taps an item of the popup menu just opened. */
    private void menuItem(String title) throws Exception {
        // The first step lets the popup window attach. The newest window from WindowManagerGlobal
        // is taken as the popup.
        Host.step();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The first AdapterView in the popup, depth first, holds the menu rows.
        AdapterView<?> list = find(windows.get(windows.size() - 1), AdapterView.class);
        // Every child whose first TextView matches is clicked, since the loop does not break. A
        // title that matches nothing clicks nothing.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), TextView.class).getText().toString().equals(title)) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
            }
        }
        Host.step();
    }

    /**
     * Depth-first search that returns v itself when it has the type, else the first match among
     * the children in order, or null.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private Intent started() {
        // Consumes the next started intent from MainActivity's shadow; a second call returns the
        // one after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Fills and saves the passenger editor that the list opened, MainActivity waiting behind it. */
    private void edit(String fio) throws Exception {
        // MainActivity is paused before the editor is built from the intent the list started. It
        // is resumed after the editor finishes, so the list reloads.
        controller.pause();
        Activity e = Robolectric.buildActivity(PassengerEditActivity.class, started()).setup().get();
        ((TextView) e.findViewById(R.id.etFio)).setText(fio);
        ((TextView) e.findViewById(R.id.etBirthDate)).setText("02.03.1985");
        ((TextView) e.findViewById(R.id.etDocSeries)).setText("4500");
        ((TextView) e.findViewById(R.id.etDocNumber)).setText("123456");
        e.findViewById(R.id.actionButton).performClick();
        // Saving has to finish the editor within WAIT; otherwise the test fails here.
        assertTrue(Host.until(e::isFinishing, WAIT));
        controller.resume();
    }

    private View row(String status) {
        RecyclerView list = activity.findViewById(R.id.rvSessions);
        // Only rows attached to the RecyclerView are scanned, so a row scrolled out of view
        // returns null, as does a missing list.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (status.equals(text(list.getChildAt(i), R.id.tvStatus))) return list.getChildAt(i);
        }
        return null;
    }

    private RecyclerView passengersList() {
        return activity.findViewById(R.id.rvPassengers);
    }

    private String firstPassenger() {
        RecyclerView list = passengersList();
        // Returns null unless the list is shown and has at least two children. A list with a
        // single child therefore counts as having no first passenger.
        return list == null || !list.isShown() || list.getChildCount() < 2 ? null : text(list.getChildAt(0), R.id.tvName);
    }

    // ---- the service's and the tables' side

    private static String request(RequestWrapper request) throws Exception {
        // Runs the request on the shared HttpClient instance with whatever session it holds and
        // returns the raw response body.
        return HttpClient.getInstance().makeRequest(request);
    }

    private static JSONArray persons() throws Exception {
        // The server's saved passengers for the signed-in account, read from the "data" array.
        return new JSONObject(request(new PassengersRequest())).getJSONArray("data");
    }

    private List<Passenger> passengers() throws Exception {
        // Every row of the local passenger table, read fresh on each call.
        return DatabaseHelper.getInstance(activity).getPassengerDao().queryForAll();
    }

    private static Passenger passenger(String fio, int serverId) {
        Passenger p = new Passenger();
        p.setPassengerId(serverId);
        p.setFio(fio);
        p.setBirthDate("02.03.1985");
        p.setBirthPlace("empty");
        p.setCitizenship("Россия");
        p.setDocType("Passport");
        p.setDocSer("4500");
        // The number "4500 123456" is the server-side value that
        // servicePassengersMergeIntoLocalTable expects a stale local row to take.
        p.setDocNum("4500 123456");
        p.setGender("Male");
        p.setAgeType("Adult");
        return p;
    }

    /** Books seats on the first morning trip in two days for the signed-in account; returns the order id. */
    private static String book(String... seats) throws Exception {
        JSONObject person = new JSONObject().put("fullName", "Иванов Иван Иванович").put("birthDate", "01.01.1990")
                .put("documentType", "Passport").put("documentSeries", "1234").put("documentNumber", "567890")
                .put("citizenship", "Россия").put("sex", "Male");
        JSONArray tickets = new JSONArray();
        // One ticket per seat, all for the same person. The route id ends in the ISO date two days
        // ahead with its dashes removed, giving eight digits year, month, day.
        for (String seat : seats) {
            tickets.put(new JSONObject().put("routeId", "0-0-" + LocalDate.now().plusDays(2).toString().replace("-", ""))
                    .put("ticketType", "Adult").put("seatId", seat).put("person", person));
        }
        JSONObject order = new JSONObject().put("email", "demo@example.com").put("phone", "+7 (999) 123-45-67")
                .put("tickets", tickets);
        // Posts the order as JSON and returns data.id of the answer. That value is what markPaid
        // takes and what local sessions carry as paymentId.
        return new JSONObject(request(new PostRequestWrapper("https://api.coach-tickets.example/api/v1/order/book",
                MediaType.parse("application/json; charset=utf-8"), order.toString()))).getJSONObject("data").getString("id");
    }

    private void sync(Class<?> service) throws Exception {
        // Starts the service against the application context, then runs one Host.step before
        // callers read the tables.
        activity.startService(new Intent(activity, service));
        Host.step();
    }

    private static boolean broadcast(String action) {
        // True if any broadcast the application's shadow has recorded so far has the action.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(i.getAction())) return true;
        }
        return false;
    }
}
