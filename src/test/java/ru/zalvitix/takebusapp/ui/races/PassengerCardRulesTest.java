/*
 * Robolectric tests of the passenger card rules, run inside the app that Host starts before each
 * test and stops after it. The first test inflates a bare passenger card and drives
 * PassengerCardWrapper.validate over a table of document types, series and numbers. It then reads
 * the error left on each TextInputLayout. The second test checks getTicketType for birth dates on
 * either side of thirteen years ago. The third opens PassengersDataFragment with a route whose
 * seat map is fetched through HttpClient, two empty passengers, an optional coupon and the balance
 * flag, and reads the pay button's sum. It then pays and checks the extras of the sale activity
 * that opens.
 */
package ru.zalvitix.takebusapp.ui.races;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import ru.zalvitix.takebusapp.Host;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.model.races.Route;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.network.races.CouponParser;
import ru.zalvitix.takebusapp.network.races.UpdateRouteParser;
import ru.zalvitix.takebusapp.network.races.UpdateRouteRequest;
import ru.zalvitix.takebusapp.prefs.AuthSetting;
import ru.zalvitix.takebusapp.ui.FragmentChangeHelper;
import ru.zalvitix.takebusapp.ui.MainActivity;

/**
 * The rules under the passenger cards: which entries a card takes, the child fare by age, and the
 * price with a coupon and the account balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PassengerCardRulesTest {
    /**
     * Formats the birth dates typed into the cards; for example, 1 February 1990 gives
     * "01.02.1990", the same form the literal dates use.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Pausing the choreographer before the app starts keeps its frame callbacks from running
        // on their own during the test.
        ShadowChoreographer.setPaused(true);
        activity = Host.startApp().get();
    }

    @After
    public void tearDown() {
        Host.stopApp();
    }

    @Test
    public void cardTakesNameBirthDateAndTheDocumentOfItsType() {
        // With no parent, the card lives outside the activity's layout, so only the wrapper reads
        // it and writes its errors.
        View card = LayoutInflater.from(activity).inflate(R.layout.passenger_card, null);
        PassengerCardWrapper wrapper = new PassengerCardWrapper(card);
        // On a fresh card every field is empty, so validation fails and all four layouts get the
        // empty-field error at once, not just the first.
        assertFalse(wrapper.validate());
        String empty = activity.getString(R.string.error_empty_field);
        for (int layout : new int[]{R.id.ilFio, R.id.ilBirthDate, R.id.ilDocSeries, R.id.ilDocNumber}) {
            assertEquals(empty, error(card, layout));
        }

        // document type (spinner position), series, number, taken
        Object[][] cases = {{0, "123", "567890", false}, {1, "12", "3456789", true}, {2, "IV-АБ", "123456", true},
                {2, "XC-АБ", "123456", true}, {3, "АБ", "1234567", true}, {4, "любая", "запись", true}, {5, "МС", "1234567", true}};
        // The name and birth date stay valid here, so only the document type, series and number
        // decide each row's expected result.
        fill(card, "Иванов Иван Иванович", "01.02.1990");
        for (Object[] c : cases) {
            ((Spinner) card.findViewById(R.id.spDocType)).setSelection((Integer) c[0]);
            ((TextView) card.findViewById(R.id.etDocSeries)).setText((String) c[1]);
            ((TextView) card.findViewById(R.id.etDocNumber)).setText((String) c[2]);
            // The row itself is the failure message, for example "[0, 123, 567890, false]", which
            // shows which document case broke.
            assertEquals(Arrays.toString(c), c[3], wrapper.validate());
        }
        // The name is valid for every row, so its layout must be left with no error.
        assertNull(error(card, R.id.ilFio));

        ((TextView) card.findViewById(R.id.etDocNumber)).setText("1234567");
        // The number is reset to "1234567" so that the last row's document passes, and only the
        // two-word name makes validation fail.
        fill(card, "Иванов Иван", "01.02.1990");
        assertFalse(wrapper.validate());
        assertEquals(activity.getString(R.string.error_wrong_fio), error(card, R.id.ilFio));
        // Month 13 cannot be parsed, so the error moves to the birth date layout.
        fill(card, "Иванов Иван Иванович", "31.13.1990");
        assertFalse(wrapper.validate());
        assertEquals(activity.getString(R.string.error_wrong_birth_date), error(card, R.id.ilBirthDate));
    }

    @Test
    public void childFareUpToTwelveFullYears() {
        View card = LayoutInflater.from(activity).inflate(R.layout.passenger_card, null);
        PassengerCardWrapper wrapper = new PassengerCardWrapper(card);
        LocalDate today = LocalDate.now();
        // A child born exactly thirteen years ago today is already Adult, one born a day later is
        // Child, and an empty date falls back to Adult.
        Object[][] cases = {
                {today.minusYears(13).format(DAY), "Adult"}, {today.minusYears(13).plusDays(1).format(DAY), "Child"},
                {"", "Adult"}};
        for (Object[] c : cases) {
            ((TextView) card.findViewById(R.id.etBirthDate)).setText((String) c[0]);
            assertEquals((String) c[0], c[1], wrapper.getTicketType());
        }
    }

    @Test
    public void priceWithCouponAndBalance() throws Exception {
        Route route = BookingJobsTest.tomorrowsTrips().get(0); // 850, child 430
        // The seat map comes from a live update request for the route's id and is set before the
        // fragment opens.
        route.setSeatMap(new UpdateRouteParser().parse(HttpClient.getInstance()
                .makeRequest(new UpdateRouteRequest(route.getId()))).getSeatMap());
        shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView()); // Robolectric keeps no focus

        // the amount coupon, spread over both passengers
        assertEquals(750 + 330, price(route, "{\"code\":\"MINUS200\",\"markup\":200,\"markupType\":\"2\",\"isValid\":true}", false));

        new AuthSetting(activity).putInt("user_balance", 5000);
        // A balance of 5000 covers the whole 850 + 430 = 1280, so with useBalance on the button
        // shows 0.
        assertEquals(0, price(route, null, true));
        // Pays: the sale gets what is left to pay and what the balance covers.
        View[] cards = cards();
        for (View card : cards) {
            ((TextView) card.findViewById(R.id.etFio)).setText("Иванов Иван Иванович");
            ((TextView) card.findViewById(R.id.etDocSeries)).setText("1234");
            ((TextView) card.findViewById(R.id.etDocNumber)).setText("567890");
        }
        ((TextView) cards[0].findViewById(R.id.etBirthDate)).setText("01.02.1990");
        // Only the first card has a birth date, so the second passenger keeps the child date set
        // in price.
        activity.findViewById(R.id.actionButton).performClick();
        assertTrue(Host.until(() -> shadowOf(activity).peekNextStartedActivity() != null, 30000));
        Intent sale = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, sale.getIntExtra("calculatedPrice", -1));
        // Nothing is left to pay, and the balance pays the full 1280 with no coupon.
        assertEquals(1280, sale.getIntExtra("useBalancePrice", -1));
    }

    /** The pay button's sum for an adult and a child (the second card) on the passengers screen. */
    private int price(Route route, String coupon, boolean useBalance) throws Exception {
        Bundle b = new Bundle();
        b.putParcelable("route", route);
        b.putBoolean("useBalance", useBalance);
        // Two null passengers make the fragment build two empty cards.
        b.putParcelableArrayList("passengers", new ArrayList<Passenger>(Arrays.asList(null, null)));
        if (coupon != null) b.putParcelable("coupon", new CouponParser().parse(coupon));
        PassengersDataFragment f = new PassengersDataFragment();
        f.setArguments(b);
        // The fragment is pushed and the main looper stepped, so the cards exist before the second
        // one is filled.
        FragmentChangeHelper.replaceFragment(activity.getSupportFragmentManager(), R.id.content_frame, f, true);
        Host.step();
        ((TextView) cards()[1].findViewById(R.id.etBirthDate)).setText(LocalDate.now().minusYears(5).format(DAY));
        String text = ((TextView) activity.findViewById(R.id.actionButton)).getText().toString();
        // Every non-digit is stripped, so a label such as "1 080 ₽" reads as 1080.
        return Integer.parseInt(text.replaceAll("\\D", ""));
    }

    private View[] cards() {
        android.view.ViewGroup container = activity.findViewById(R.id.llCardContainer);
        // Reads the first two cards; a missing child is null.
        return new View[]{container.getChildAt(0), container.getChildAt(1)};
    }

    private static void fill(View card, String fio, String birthDate) {
        ((TextView) card.findViewById(R.id.etFio)).setText(fio);
        ((TextView) card.findViewById(R.id.etBirthDate)).setText(birthDate);
    }

    private static String error(View card, int layout) {
        CharSequence e = ((TextInputLayout) card.findViewById(layout)).getError();
        // A cleared error comes back as null, so assertNull can test it, and any other error is
        // compared as a plain String.
        return e == null ? null : e.toString();
    }
}
