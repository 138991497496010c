/*
 * Tests parsers and the seat grid directly with hand-written JSON: the search request state, a
 * seat name in a route update, a coupon parsed from empty or "null" text and sent through a
 * Parcel, passengers with missing data, bookings missing required fields, and how ticket rows
 * group into sessions. j lets the JSON be written with single quotes, and ticket builds one ticket
 * object whose order id, ticket id and state vary. It runs under Robolectric because Parcel needs
 * the Android runtime.
 */
package ru.zalvitix.takebusapp.network.races;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.model.races.Seat;
import ru.zalvitix.takebusapp.model.races.SeatMapHelper;
import ru.zalvitix.takebusapp.model.races.SeatModel;
import ru.zalvitix.takebusapp.model.races.TicketSession;
import ru.zalvitix.takebusapp.network.personal.PassengersParser;

/**
 * The parsers' and the seat grid's branches and error cases that no job reaches through the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    /** JSON with single quotes, for readability. */
    private static String j(String s) {
        // Every single quote turns into a double quote, so the test values can't contain an
        // apostrophe.
        return s.replace('\'', '"');
    }

    @Test
    public void searchStateSeatNamesAndFailedCoupon() throws Exception {
        // Of these inputs only requestState 2 reads as false; 1, a missing field and text that is
        // not JSON all read as true.
        assertFalse(RoutesParser.getRequestState(j("{'data':{'requestState':2,'routes':[]}}")));
        assertTrue(RoutesParser.getRequestState(j("{'data':{'requestState':1,'routes':[]}}")));
        assertTrue(RoutesParser.getRequestState(j("{'data':{'routes':[]}}")));
        assertTrue(RoutesParser.getRequestState("oops"));

        // The seat name goes in with one character before "12" and comes out as "12", so the
        // parser drops that leading character.
        assertEquals("12", new UpdateRouteParser().parse(j("{'data':{'freeSeats':1,'adultPrice':10,'childPrice':5,"
                + "'seats':[{'id':'s1','name':'\u042112'}]}}")).getSeatMap().getSeats().get(0).getName());

        // a failed network call hands "" on, and that result still goes into a parcel
        assertFalse(new CouponParser().parse("null").isValid());
        Parcel parcel = Parcel.obtain();
        new CouponParser().parse("").writeToParcel(parcel, 0);
        // The position is rewound to 0 after writing; reading from where the write ended would
        // find no data.
        parcel.setDataPosition(0);
        assertFalse(CouponData.CREATOR.createFromParcel(parcel).isValid());

        // the grid reaches the highest free seat
        SeatModel[][] map = SeatMapHelper.getSeatMap(Arrays.asList(new Seat("s49", "49")));
        assertEquals(13, map.length);
        assertTrue(map[12][0].isAvailable());
    }

    @Test
    public void personsWithoutDataOrKnownDocumentType() throws Exception {
        // The first person is complete, but its document description matches no known type, so
        // getDocType is null; the second has only an id and is dropped, leaving one passenger.
        List<Passenger> list = new PassengersParser().parse(j("{'data':[{'id':2,'fullName':'Иванова Анна Ивановна',"
                + "'birthDate':'21/05/2010','birthPlace':'empty','citizenship':'RU','documentType':{'description':'Удостоверение'},"
                + "'documentSeries':'','documentNumber':'123456','sex':'Женский','ticketType':0},{'id':3}]}"));
        assertEquals(1, list.size());
        assertNull(list.get(0).getDocType());
    }

    /**
     * Every other field is fixed, including a departure of 05.06.2020 14:30 that the time check
     * below edits.
     */
    private static String ticket(long orderId, long id, String state) {
        return "{'orderId':" + orderId + ",'id':" + id + ",'state':'" + state + "','departurePlatform':'1',"
                + "'ticketInfo':'i','busInfo':'b','seatInfo':'5','companyInfo':'c','price':500,'ticketType':'Adult',"
                + "'departure':'A','arrival':'B','departureDate':'05.06.2020 14:30','arrivalDate':'05.06.2020 18:05',"
                + "'timestamp':'2020-06-01T10:00:00Z','person':{'fullName':'P','birthDate':'1990-05-17T00:00:00',"
                + "'documentType':{'description':'Паспорт'},'citizenship':'RU','documentNumber':'1',"
                + "'documentSeries':'2','sex':'Male'}}";
    }

    @Test
    public void incompleteBookingsAndTicketStates() throws Exception {
        String good = "'id':41,'payler':'pay-1','expired':20,'tickets':[" + ticket(41, 9, "BOOKED") + "]";
        // Each of these bookings lacks one required part and parses to null: the payler value
        // emptied, an empty ticket list, or an empty id.
        assertNull(new BookParser().parse(j("{'data':{" + good.replace("pay-1", "") + "}}")));
        assertNull(new BookParser().parse(j("{'data':{'id':41,'payler':'p','expired':20,'tickets':[]}}")));
        assertNull(new BookParser().parse(j("{'data':{'id':'','payler':'p','expired':20,'tickets':[]}}")));

        // Five tickets become four sessions because order 7 appears twice; that session keeps
        // ticket ids 1 and 3 in input order, and the unknown state SOMETHING still yields a
        // session.
        List<TicketSession> sessions = new TicketsParser().parse(j("{'data':[" + ticket(7, 1, "CHARGEDBOUGHT") + ","
                + ticket(8, 2, "REFUNDED") + "," + ticket(7, 3, "BOOKED") + "," + ticket(9, 4, "HOLDBOOKED") + ","
                + ticket(10, 5, "SOMETHING") + "]}"));
        assertEquals(4, sessions.size());
        assertEquals(Arrays.asList("1", "3"), sessions.get(0).getTicketIds());
        int[] states = new int[4];
        for (int i = 0; i < 4; i++) states[i] = sessions.get(i).getState();
        // Session states in order: order 7 (CHARGEDBOUGHT and BOOKED) is 4, REFUNDED is 9,
        // HOLDBOOKED is 7 and the unknown state is 8.
        assertEquals("[4, 9, 7, 8]", Arrays.toString(states));

        // A 12-hour hh pattern would read 12:30 as 00:30, so this checks that the departure hour
        // is parsed on the 24-hour clock.
        TicketSession noon = new TicketsParser().parse(j("{'data':[" + ticket(7, 1, "BOOKED").replace("14:30", "12:30") + "]}")).get(0);
        assertEquals("12:30", new SimpleDateFormat("HH:mm").format(noon.getDepartureDate()));
    }
}
