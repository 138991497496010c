/*
 * Books a trip through MainActivity's search results in Robolectric, against the HTTP client and
 * the local tables. Each test starts the app through Host and puts tomorrow's trips, parsed from
 * the server's answer, into RoutesListFragment, then taps the first one into ContactsDataFragment.
 * From there, passengers are added with the picker dialog, the form continues to
 * PassengersDataFragment, and paying starts SaleActivity with a sessionId extra. SaleActivity then
 * starts PaymentSystemActivity or PaymentSuccess; each child activity is built by hand from the
 * intent its parent started, and results are fed back through the shadow. The ticket session row,
 * read by that sessionId, is checked at each stage.
 */
package ru.zalvitix.takebusapp.ui.races;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import ru.zalvitix.takebusapp.Host;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.WakeLockManager;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.model.races.Route;
import ru.zalvitix.takebusapp.model.races.TicketForm;
import ru.zalvitix.takebusapp.model.races.TicketSession;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.network.races.RoutesParser;
import ru.zalvitix.takebusapp.network.races.RoutesRequest;
import ru.zalvitix.takebusapp.prefs.AuthSetting;
import ru.zalvitix.takebusapp.ui.FragmentChangeHelper;
import ru.zalvitix.takebusapp.ui.MainActivity;
import ru.zalvitix.takebusapp.ui.PaymentSystemActivity;
import ru.zalvitix.takebusapp.ui.SaleActivity;
import ru.zalvitix.takebusapp.ui.TermsOfUseActivity;
import ru.zalvitix.takebusapp.ui.TicketsActivity;
import ru.zalvitix.takebusapp.ui.custom.CommonDialogFragment;

/**
 * Booking a trip against the ticket-service stand-in: the booking form, the passenger cards,
 * booking and paying, paying later from My tickets and the terms. The trip is
 * tomorrow's 07:30 Moscow - Tver (850, child 430), placed in the results list as the search does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BookingJobsTest {
    /**
     * Bound passed to Host.until. Every poll is wrapped in assertTrue, so a timeout fails the
     * test.
     */
    private static final long WAIT = 30000;
    /** The success page of the payment provider, where its form ends. */
    private static final String PAID_URL = "https://www.busshop.example/payment_finish";
    private ActivityController<MainActivity> app;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true); // the progress circles turn for ever
        app = Host.startApp();
        activity = app.get();
    }

    @After
    public void tearDown() {
        Host.stopApp();
    }

    @Test
    public void bookingFormTakesPassengersContactsCouponAndBalance() throws Exception {
        openBookingForm(); // a guest types contacts, then signs in from the drawer
        contacts();
        type(R.id.etPromoCode, "MINUS200"); // an amount coupon, no passenger yet: nothing to pay, not less
        // With no passenger yet, the amount coupon is accepted but the total shows 0, not a
        // negative price.
        assertTrue(Host.until(() -> activity.findViewById(R.id.ivCodeSuccess).getVisibility() == View.VISIBLE, WAIT));
        assertEquals("0 руб.", text(R.id.tvPriceInfo));
        focus(R.id.etPhone);
        Host.signIn(activity);
        // Back on search, the test waits until the stored balance reaches the account's 1000.
        Host.drawer(activity, R.id.nav_search);
        assertTrue(Host.until(() -> new AuthSetting(activity).getInt("user_balance") == 1000, WAIT));
        // Created in the local table before the form is reopened, so the picker lists it as its
        // first row.
        Passenger saved = new Passenger();
        saved.setFio("Петров Пётр Петрович");
        saved.setBirthDate("05.06.1980");
        saved.setDocNum("4510 123456");
        saved.setDocSer("4510");
        saved.setDocType("Passport");
        saved.setGender("Male");
        saved.setCitizenship("Россия");
        DatabaseHelper.getInstance(activity).getPassengerDao().create(saved);
        openBookingForm();
        // Signed in, the form shows the balance card and fills in the account's address.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cvBalance).getVisibility());
        assertEquals("demo@example.com", text(R.id.etEmail));
        focus(R.id.etPhone);
        click(R.id.actionButton);
        assertEquals(activity.getString(R.string.error_passengers_not_selected), Host.dialogMessage());

        // One saved passenger and three new ones make four, and a fifth tap is refused. The price
        // is 3400, four times the 850 fare. Two removals leave two tickets.
        pick("Петров Пётр Петрович");
        for (int i = 0; i < 3; i++) pick(null);
        click(R.id.ibPlus);
        assertEquals(activity.getString(R.string.error_passengers_count), Host.dialogMessage());
        assertEquals("3400 руб.", text(R.id.tvPriceInfo));
        click(R.id.ibMinus);
        click(R.id.ibMinus);
        assertEquals("2 билета", text(R.id.tvTicketsCount));
        // back in the picker closes it, telling its listener once
        click(R.id.ibPlus);
        assertTrue(Host.until(() -> picker() != null && picker().getDialog() != null, WAIT));
        // A one-cell array, so the anonymous listener can count calls.
        int[] negatives = {0};
        picker().setOnDialogResultListener(new CommonDialogFragment.OnDialogResultListener() {
            @Override
            public void onPositiveResult(Object result) {
            }

            @Override
            public void onNegativeResult() {
                negatives[0]++;
            }
        });
        // Both the down and the up key event are sent. The listener must hear onNegativeResult
        // exactly once, and the ticket count must not change.
        picker().getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        picker().getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(Host.until(() -> picker() == null, WAIT));
        assertEquals(1, negatives[0]);
        assertEquals("2 билета", text(R.id.tvTicketsCount));
        // The phone is saved, cleared to trigger the phone error, then restored for the steps that
        // follow.
        String phone = text(R.id.etPhone);
        type(R.id.etPhone, "");
        click(R.id.actionButton);
        assertEquals(activity.getString(R.string.error_wrong_phone), Host.dialogMessage());
        type(R.id.etPhone, phone);

        type(R.id.etPromoCode, "NOSUCH");
        // The unknown code gets 3000 of Host.run to be checked. The price stays 1700 (2 × 850) and
        // no success icon shows.
        Host.run(3000);
        assertEquals("1700 руб.", text(R.id.tvPriceInfo));
        assertEquals(View.GONE, activity.findViewById(R.id.ivCodeSuccess).getVisibility());
        type(R.id.etPromoCode, "SALE10");
        // The percent code takes 10%: 1700 becomes 1530. Paying from the 1000 balance then leaves
        // 530 to pay by card.
        assertTrue(Host.until(() -> "1530 руб.".equals(text(R.id.tvPriceInfo)), WAIT));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivCodeSuccess).getVisibility());
        ((SwitchCompat) activity.findViewById(R.id.swPayFromBalance)).setChecked(true);
        assertEquals("530 руб.", text(R.id.tvPriceInfo));

        click(R.id.actionButton);
        // Continuing opens the passenger cards, the first filled from the saved passenger. The pay
        // button shows the 530 left after the balance.
        assertTrue(Host.until(() -> shown() instanceof PassengersDataFragment, WAIT));
        Host.step();
        assertEquals("Петров Пётр Петрович", text(R.id.etFio));
        assertEquals(activity.getString(R.string.button_pay, 530), text(R.id.actionButton));
    }

    @Test
    public void passengerCardIsCheckedPricedAndTheSessionSaved() throws Exception {
        openBookingForm();
        pick(null);
        contacts();
        focus(R.id.etPhone);
        click(R.id.actionButton);
        assertTrue(Host.until(() -> shown() instanceof PassengersDataFragment, WAIT));
        Host.step();
        focus(R.id.etFio);
        click(R.id.actionButton);
        Host.run(500);
        // An empty name gives the empty-field error under ilFio, and no session row is written
        // yet.
        assertEquals(activity.getString(R.string.error_empty_field), error(R.id.ilFio));
        assertEquals(0, DatabaseHelper.getInstance(activity).getTicketSessionsDao().countOf());
        // to another screen and back: the screen is made again with one card
        Host.drawer(activity, R.id.nav_about);
        activity.onBackPressed();
        assertTrue(Host.until(() -> shown() instanceof PassengersDataFragment && activity.findViewById(R.id.etFio) != null, WAIT));
        focus(R.id.etFio);

        Intent sale = fillCardAndPay();
        // One ten-year-old is priced at the child fare, 430. The session saved as STATE_CREATED
        // holds one ticket form with the card's data and the guest's contact address.
        assertEquals(430, sale.getIntExtra("calculatedPrice", 0));
        TicketSession session = DatabaseHelper.getInstance(activity).getTicketSessionsDao()
                .queryForId(sale.getLongExtra("sessionId", 0));
        assertEquals(TicketSession.STATE_CREATED, session.getState());
        assertEquals("Москва - Тверь", session.getRaceName());
        TicketForm form = session.getTicketForms().iterator().next();
        assertEquals("Иванов Иван Иванович", form.getPersonFullName());
        assertEquals("Child", form.getTicketType());
        assertEquals("1", form.getSeatId());
        assertEquals("guest@example.com", form.getPersonEmail());
        assertEquals(1, session.getTickets().size());
    }

    @Test
    public void payTappedBeforeTheSeatsCameThenTheAppLeftAndOpenedAgainGoesOn() throws Exception {
        Field wakeLock = WakeLockManager.class.getDeclaredField("wakeLock");
        wakeLock.setAccessible(true);
        // Clearing it means the held-state check below reads the lock this test's booking takes.
        wakeLock.set(null, null); // a static of the app that an earlier test may have left held
        RoutesListFragment list = new RoutesListFragment();
        list.setRoutes(tomorrowsTrips());
        FragmentChangeHelper.replaceFragment(activity.getSupportFragmentManager(), R.id.content_frame, list, true);
        assertTrue(Host.until(() -> activity.findViewById(R.id.vgRaceContent) != null, WAIT));
        // Every step up to pause and stop runs while this test holds the service's monitor. The
        // seats request can only complete after the activity has left the screen.
        synchronized (Host.service) { // the service answers the seats only after the user has left
            click(R.id.vgRaceContent);
            assertTrue(Host.until(() -> shown() instanceof ContactsDataFragment, WAIT));
            pick(null);
            contacts();
            focus(R.id.etPhone);
            click(R.id.actionButton);
            // The progress circle shows that pay is waiting on the seats.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.pbProgress).getVisibility());
            app.pause().stop();
        }
        Host.run(1000); // the seats came meanwhile and let the device sleep
        assertFalse(((PowerManager.WakeLock) wakeLock.get(null)).isHeld());
        // On return the contacts form is shown again, and tapping pay now reaches the passenger
        // cards.
        app.restart().resume(); // back: the form again, and pay goes on
        Host.step();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.svContactsForm).getVisibility());
        click(R.id.actionButton);
        assertTrue(Host.until(() -> shown() instanceof PassengersDataFragment, WAIT));
    }

    @Test
    public void bookingIsPaidOnThePaymentPageThenTheTicketShows() throws Exception {
        Intent saleIntent = book();
        Activity sale = Robolectric.buildActivity(SaleActivity.class, saleIntent).setup().get();
        // SaleActivity first starts PaymentSystemActivity. It passes the session's payler id and
        // payment id, and the session moves to STATE_SHOULD_BE_PAYED.
        Intent pay = next(sale);
        assertEquals(PaymentSystemActivity.class.getName(), pay.getComponent().getClassName());
        TicketSession session = session(saleIntent);
        assertEquals(TicketSession.STATE_SHOULD_BE_PAYED, session.getState());
        assertEquals(session.getPayler(), pay.getStringExtra("paymentSessionId"));
        assertEquals(session.getPaymentId(), pay.getStringExtra("paymentId"));
        Activity page = Robolectric.buildActivity(PaymentSystemActivity.class, pay).setup().get();
        WebView web = page.findViewById(R.id.wvWebView);
        // The page's URL ends in the payler session id.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("session_id=" + session.getPayler()));

        // The provider's part: the card is charged, the service told, and the form ends on the success page.
        assertTrue(Host.service.markPaid(session.getPaymentId()));
        shadowOf(web).getWebViewClient().onPageFinished(web, PAID_URL);
        assertTrue(Host.until(page::isFinishing, WAIT));
        // The payment page's result comes back as RESULT_CANCELED, yet SaleActivity checks the
        // status and starts PaymentSuccess because the server reports the order paid.
        shadowOf(sale).receiveResult(pay, Activity.RESULT_CANCELED, null);
        Intent success = next(sale);
        assertEquals(PaymentSuccess.class.getName(), success.getComponent().getClassName());
        assertEquals(TicketSession.STATE_PAYED, session(saleIntent).getState());
        assertEquals("CHARGEDBOUGHT", session(saleIntent).getTickets().iterator().next().getState());

        Activity done = Robolectric.buildActivity(PaymentSuccess.class, success).setup().get();
        done.findViewById(R.id.successTicketButton).performClick();
        // The ticket button finishes PaymentSuccess. Its result makes SaleActivity open
        // TicketsActivity for this session with type 1.
        assertTrue(done.isFinishing());
        shadowOf(sale).receiveResult(success, Activity.RESULT_CANCELED, null);
        Intent tickets = next(sale);
        assertEquals(TicketsActivity.class.getName(), tickets.getComponent().getClassName());
        assertEquals(session.getId(), tickets.getLongExtra("sessionId", 0));
        assertEquals(1, tickets.getIntExtra("type", 0));
    }

    @Test
    public void paymentNotSeenByTheServiceEndsInAnErrorWithRetry() throws Exception {
        Intent saleIntent = book();
        Activity sale = Robolectric.buildActivity(SaleActivity.class, saleIntent).setup().get();
        Intent pay = next(sale);
        Activity page = Robolectric.buildActivity(PaymentSystemActivity.class, pay).setup().get();
        WebView web = page.findViewById(R.id.wvWebView);
        // The page ends on the success URL without markPaid, so the server still reports the order
        // unpaid.
        shadowOf(web).getWebViewClient().onPageFinished(web, PAID_URL); // the service was not told
        assertTrue(Host.until(page::isFinishing, WAIT));
        shadowOf(sale).receiveResult(pay, Activity.RESULT_CANCELED, null);
        // The status check is given twice WAIT before the retry button must show. Retry then
        // reopens the payment page.
        assertTrue(Host.until(() -> sale.findViewById(R.id.btnRetry).isShown(), 2 * WAIT));
        assertEquals(activity.getString(R.string.checking_pay_status_error),
                ((TextView) sale.findViewById(R.id.tvStatus)).getText().toString());
        sale.findViewById(R.id.btnRetry).performClick();
        assertEquals(PaymentSystemActivity.class.getName(), next(sale).getComponent().getClassName());
    }

    @Test
    public void unpaidBookingIsPaidFromMyTickets() throws Exception {
        Host.signIn(activity);
        Host.drawer(activity, R.id.nav_search);
        Intent saleIntent = book();
        Activity sale = Robolectric.buildActivity(SaleActivity.class, saleIntent).setup().get();
        // The payler session id of the first attempt, kept to compare with the retry from My
        // tickets.
        String payler = next(sale).getStringExtra("paymentSessionId");
        sale.finish(); // the user left the payment page

        Host.drawer(activity, R.id.nav_personal);
        assertTrue(Host.until(() -> {
            RecyclerView list = activity.findViewById(R.id.rvSessions);
            // The cabinet lists the one unpaid session with its pay button shown.
            return list != null && list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.btnPayment).isShown();
        }, WAIT));
        ((RecyclerView) activity.findViewById(R.id.rvSessions)).getChildAt(0).findViewById(R.id.btnPayment).performClick();
        // Tapping pay starts SaleActivity for the same sessionId.
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(session(saleIntent).getId(), again.getLongExtra("sessionId", 0));
        Intent pay = next(Robolectric.buildActivity(SaleActivity.class, again).setup().get());
        assertEquals(PaymentSystemActivity.class.getName(), pay.getComponent().getClassName());
        // Paying again reuses the first payler session id, so no new payment session is made.
        assertEquals(payler, pay.getStringExtra("paymentSessionId"));
    }

    @Test
    public void termsOpenFromTheBookingForm() throws Exception {
        openBookingForm();
        // The terms link starts TermsOfUseActivity, whose title is the offer screen's string.
        click(R.id.tvTermsUseLink);
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermsOfUseActivity.class.getName(), terms.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(TermsOfUseActivity.class, terms).setup().get();
        assertEquals(activity.getString(R.string.screen_offer),
                ((TextView) shown.findViewById(R.id.tvPrimaryTitle)).getText().toString());
    }

    // ---- the user's part

    /** Tomorrow's first trip in the results list, tapped. */
    private void openBookingForm() throws Exception {
        // Placed as the search would place it; the back stack entry lets onBackPressed return to
        // the results.
        RoutesListFragment list = new RoutesListFragment();
        list.setRoutes(tomorrowsTrips());
        FragmentChangeHelper.replaceFragment(activity.getSupportFragmentManager(), R.id.content_frame, list, true);
        assertTrue(Host.until(() -> activity.findViewById(R.id.vgRaceContent) != null, WAIT));
        click(R.id.vgRaceContent);
        assertTrue(Host.until(() -> shown() instanceof ContactsDataFragment, WAIT));
        // One step after the form shows lets its views finish binding before tests read them.
        Host.step();
    }

    /** Tomorrow's Moscow - Tver trips, as the search gets them from the service. */
    static List<Route> tomorrowsTrips() throws Exception {
        // Tomorrow as an ISO date, such as year-month-day with dashes.
        String day = LocalDate.now().plusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE);
        List<Route> routes = new ArrayList<>();
        // the service's first answer says it is still searching
        assertTrue(Host.until(() -> routes.addAll(new RoutesParser().parse(
                HttpClient.getInstance().makeRequest(new RoutesRequest("101", "102", day)))), WAIT));
        return routes;
    }

    /** Adds a passenger through the picker: a saved one by name, or a new one (null). */
    private void pick(String name) throws Exception {
        click(R.id.ibPlus);
        // The picker fragment and its dialog may appear a frame apart, so both are awaited.
        assertTrue(Host.until(() -> picker() != null && picker().getDialog() != null, WAIT));
        Dialog d = picker().getDialog();
        if (name == null) {
            d.findViewById(R.id.tvNewPassenger).performClick();
        } else {
            // A saved passenger is chosen from the first row, which must carry the given name.
            assertTrue(Host.until(() -> ((RecyclerView) d.findViewById(R.id.rvPassengers)).getChildCount() > 0, WAIT));
            TextView row = ((RecyclerView) d.findViewById(R.id.rvPassengers)).getChildAt(0).findViewById(R.id.tvName);
            assertEquals(name, row.getText().toString());
            row.performClick();
        }
        // Any choice must close the picker before the next step.
        assertTrue(Host.until(() -> picker() == null, WAIT));
    }

    private PassengerPickerDialog picker() {
        // Null when no picker is attached to the fragment manager.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PassengerPickerDialog) return (PassengerPickerDialog) f;
        }
        return null;
    }

    private void contacts() {
        // A ten-digit phone and a guest address, the least the contacts form takes.
        type(R.id.etPhone, "9991234567");
        type(R.id.etEmail, "guest@example.com");
    }

    /** A ten-year-old with a passport; pays and returns the sale screen the app starts. */
    private Intent fillCardAndPay() throws Exception {
        type(R.id.etFio, "Иванов Иван Иванович");
        // A birth date exactly ten years back, in the card's format, prices the passenger at the
        // 430 child fare. The pay button shows that price before it is tapped.
        type(R.id.etBirthDate, LocalDate.now().minusYears(10).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
        type(R.id.etDocSeries, "1234");
        type(R.id.etDocNumber, "567890");
        assertEquals(activity.getString(R.string.button_pay, 430), text(R.id.actionButton));
        click(R.id.actionButton);
        // Pay saves the session and then starts SaleActivity, so the test polls before consuming
        // the intent.
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null, WAIT));
        Intent sale = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaleActivity.class.getName(), sale.getComponent().getClassName());
        return sale;
    }

    /** The booking form and the card filled for one child, up to the sale screen. */
    private Intent book() throws Exception {
        openBookingForm();
        pick(null);
        // A signed-in form already holds the account's contacts, so only guests type them.
        if (!activity.isLogin) contacts();
        focus(R.id.etPhone);
        click(R.id.actionButton);
        assertTrue(Host.until(() -> shown() instanceof PassengersDataFragment, WAIT));
        Host.step();
        focus(R.id.etFio);
        return fillCardAndPay();
    }


    private void click(int id) throws Exception {
        activity.findViewById(id).performClick();
        // Each tap is followed by one Host.step, so work posted by the click has run before the
        // next check.
        Host.step();
    }

    private void type(int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** Robolectric keeps no focus of its own: the field the user tapped. */
    private void focus(int id) {
        shadowOf(activity).setCurrentFocus(activity.findViewById(id));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String error(int layoutId) {
        // Null when the layout shows no error.
        CharSequence e = ((android.support.design.widget.TextInputLayout) activity.findViewById(layoutId)).getError();
        return e == null ? null : e.toString();
    }

    private Fragment shown() {
        // The fragment shown in the content frame, or null.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }


    /** The next activity that the given one starts. */
    private static Intent next(Activity from) throws Exception {
        // Polls because the start may come from posted work. The intent is then consumed, so the
        // next call returns the one after it.
        assertTrue(Host.until(() -> shadowOf(from).peekNextStartedActivity() != null, WAIT));
        return shadowOf(from).getNextStartedActivity();
    }

    private TicketSession session(Intent sale) throws Exception {
        // A missing sessionId extra reads as 0. The assertion fails when no row has that id.
        TicketSession s = DatabaseHelper.getInstance(activity).getTicketSessionsDao().queryForId(sale.getLongExtra("sessionId", 0));
        assertNotNull(s);
        return s;
    }
}
