package ru.zalvitix.takebusapp.network.races;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.model.races.Route;
import ru.zalvitix.takebusapp.model.races.ThreadsCarrier;
import ru.zalvitix.takebusapp.model.races.Ticket;
import ru.zalvitix.takebusapp.model.races.TicketSession;
import ru.zalvitix.takebusapp.network.auth.AccountData;
import ru.zalvitix.takebusapp.network.auth.AccountParser;
import ru.zalvitix.takebusapp.network.auth.RegisterParser;
import ru.zalvitix.takebusapp.network.auth.RestorePassData;
import ru.zalvitix.takebusapp.network.auth.RestorePassParser;
import ru.zalvitix.takebusapp.network.auth.SigninData;
import ru.zalvitix.takebusapp.network.auth.SigninParser;
import ru.zalvitix.takebusapp.network.personal.PassengersParser;

/**
 * The response parsers, one test per endpoint family, on JSON in the shapes the service sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    /** JSON with single quotes, for readability. */
    private static String j(String s) {
        return s.replace('\'', '"');
    }

    @Test
    public void auth() throws Exception {
        SigninData failed = new SigninParser().parse(j(
                "{'success':false,'errors':[{'code':'600','description':'no session'},{'code':'1','description':'x'}]}"));
        assertFalse(failed.isSuccess());
        assertEquals(600, failed.getCode());
        assertEquals("no session", failed.getDescription());
        SigninData ok = new SigninParser().parse(j("{'success':true,'errors':[]}"));
        assertTrue(ok.isSuccess());
        assertNull(ok.getDescription());
        assertFalse(new RegisterParser().parse(j("{'success':false,'errors':[{'code':'2','description':'taken'}]}")).isSuccess());

        AccountData account = new AccountParser().parse(j(
                "{'data':{'id':5,'login':'a@b.c','phone':'+7','vkName':null,'fbName':'Fb'}}"));
        assertEquals(5, account.getId());
        assertNull(account.getVkName());
        assertEquals("Fb", account.getFbName());
        assertThrows(() -> new AccountParser().parse(j("{'data':{'id':5,'login':'a@b.c'}}")));

        RestorePassData restored = new RestorePassParser().parse(j("{'success':true}"));
        assertTrue(restored.isSuccess());
        assertNull(restored.getErrors());
        assertEquals("bad mail  again ", new RestorePassParser().parse(j(
                "{'success':false,'errors':[{'description':'bad mail '},{'description':'again'}]}")).getErrors());
    }

    @Test
    public void persons() throws Exception {
        List<Passenger> list = new PassengersParser().parse(j("{'data':["
                + person(1, "1990-05-21T00:00:00", "Паспорт", "4510", "Мужской", 1) + ","
                + person(2, "21/05/2010", "Удостоверение", "", "Женский", 0) + ","
                + "{'id':3}]}"));
        assertEquals(2, list.size());
        Passenger man = list.get(0);
        assertEquals("Иванов Иван Иванович", man.getFio());
        assertEquals("21.05.1990", man.getBirthDate());
        assertEquals("Passport", man.getDocType());
        assertEquals("4510 123456", man.getDocNum());
        assertEquals("Male", man.getGender());
        assertEquals("Adult", man.getAgeType());
        Passenger child = list.get(1);
        assertEquals("21/05/2010", child.getBirthDate());
        assertNull(child.getDocType());
        assertEquals("123456", child.getDocNum());
        assertEquals("Female", child.getGender());
        assertEquals("Child", child.getAgeType());

        Passenger single = new PassengersParser().parseSinglePassenger(j(
                "{'data':" + person(7, "2001-12-03T00:00:00", "Паспорт моряка", "", "Мужской", 1) + "}"));
        assertEquals("SeamanPassport", single.getDocType());
        assertEquals("03.12.2001", single.getBirthDate());
    }

    private static String person(int id, String birthDate, String doc, String series, String sex, int ticketType) {
        return "{'id':" + id + ",'fullName':'Иванов Иван Иванович','birthDate':'" + birthDate + "','birthPlace':'empty',"
                + "'citizenship':'RU','documentType':{'description':'" + doc + "'},'documentSeries':'" + series + "',"
                + "'documentNumber':'123456','sex':'" + sex + "','ticketType':" + ticketType + "}";
    }

    @Test
    public void routes() throws Exception {
        String stop = "'cityName':'C','stateName':'S','countryName':'R','stationName':'St','districtName':'D',"
                + "'date':'01.05.2020','time':'08:30'";
        List<Route> routes = new RoutesParser().parse(j("{'data':{'requestState':2,'routes':[{'id':'r1','name':'N',"
                + "'state':'Scheduled','freeSeats':3,'adultPrice':500.5,'childPrice':250,'carrier':'K',"
                + "'departure':{'id':'101','name':'Dep'," + stop + ",'dateTime':'2020-05-01T08:30:00'},"
                + "'arrival':{'id':'202','name':'Arr'," + stop + ",'dateTime':'bad'}}]}}"));
        Route route = routes.get(0);
        assertEquals("101", route.getDeparture().getId());
        assertEquals("Dep", route.getDeparture().getName());
        assertEquals("Arr", route.getArrival().getName());
        assertEquals(500.5, route.getPrice(), 0);
        assertEquals(250, route.getChildPrice(), 0);
        Calendar departure = Calendar.getInstance();
        departure.setTime(route.getDeparture().getDateTime());
        assertEquals(2020, departure.get(Calendar.YEAR));
        assertEquals(8, departure.get(Calendar.HOUR_OF_DAY));
        // An unreadable time becomes "now".
        assertTrue(Math.abs(route.getArrival().getDateTime().getTime() - System.currentTimeMillis()) < 60000);

        assertFalse(RoutesParser.getRequestState(j("{'data':{'requestState':2,'routes':[]}}")));
        assertTrue(RoutesParser.getRequestState(j("{'data':{'requestState':1,'routes':[]}}")));
        assertTrue(RoutesParser.getRequestState(j("{'data':{'routes':[]}}")));
        assertTrue(RoutesParser.getRequestState("oops"));
        assertThrows(() -> new RoutesParser().parse(j("{'data':{'requestState':1}}")));

        Route seats = new UpdateRouteParser().parse(j("{'data':{'freeSeats':2,'adultPrice':10,'childPrice':5,"
                + "'seats':[{'id':'s1','name':'\u042112'},{'id':'s2','name':'7'}]}}"));
        assertEquals("12", seats.getSeatMap().getSeats().get(0).getName());
        assertEquals("7", seats.getSeatMap().getSeats().get(1).getName());
    }

    private static String ticket(long orderId, long id, String state, String sex, String birthDate) {
        return "{'orderId':" + orderId + ",'id':" + id + ",'state':'" + state + "','departurePlatform':'1',"
                + "'ticketInfo':'i','busInfo':'b','seatInfo':'5','companyInfo':'c','price':500,'ticketType':'Adult',"
                + "'departure':'A','arrival':'B','departureDate':'05.06.2020 14:30','arrivalDate':'05.06.2020 18:05',"
                + "'timestamp':'2020-06-01T10:00:00Z','person':{'fullName':'P','birthDate':'" + birthDate + "',"
                + "'documentType':{'description':'Паспорт'},'citizenship':'RU','documentNumber':'1',"
                + "'documentSeries':'2','sex':'" + sex + "'}}";
    }

    @Test
    public void booking() throws Exception {
        BookData rejected = new BookParser().parse(j(
                "{'data':null,'errors':[{'description':'no seats'},{'description':'later'}]}"));
        assertEquals("no seats later ", rejected.getErrorsMsg());
        assertNull(rejected.getPaymentId());

        String good = "'id':41,'payler':'pay-1','expired':20,'tickets':[" + ticket(41, 9, "BOOKED", "Male", "1990-05-17T00:00:00") + "]";
        BookData booked = new BookParser().parse(j("{'data':{" + good + "}}"));
        assertNull(booked.getErrorsMsg());
        assertEquals("41", booked.getPaymentId());
        assertEquals("pay-1", booked.getPayler());
        assertEquals(20, booked.getExpired());
        Ticket t = booked.getTickets().get(0);
        assertEquals("Мужской", t.getPersonSex());
        assertEquals("17.05.1990", t.getPersonBirthDate());
        assertNull(new BookParser().parse(j("{'data':{" + good.replace("pay-1", "") + "}}")));
        assertNull(new BookParser().parse(j("{'data':{'id':41,'payler':'p','expired':20,'tickets':[]}}")));
        assertNull(new BookParser().parse(j("{'data':{'id':'','payler':'p','expired':20,'tickets':[]}}")));

        PayStatusData status = new PayStatusParser().parse(j("{'data':{'state':'NotPaid','timestamp':'2020-06-01T10:00:00+03:00'}}"));
        assertEquals("NotPaid", status.getState());
        assertEquals(1590994800000L, status.getTimestamp().getMillis());

        CouponData percent = new CouponParser().parse(j("{'isValid':true,'markup':10,'code':'SALE10','markupType':'1'}"));
        assertEquals(10, percent.getMarkup(), 0);
        assertEquals("SALE10", percent.getCode());
        assertEquals(CouponData.MarkupType.PERCENT, percent.getMarkupType());
        assertEquals(CouponData.MarkupType.AMOUNT, new CouponParser().parse(j(
                "{'isValid':true,'markup':200,'code':'MINUS200','markupType':'2'}")).getMarkupType());
        assertFalse(new CouponParser().parse("null").isValid());
        assertFalse(new CouponParser().parse("").isValid());

        ReturnTicketData returned = new ReturnTicketParser().parse(j("{'success':true,'data':450.5}"));
        assertTrue(returned.isSuccess());
        assertEquals(450.5, returned.getRefund(), 0);
        ReturnTicketData refused = new ReturnTicketParser().parse(j(
                "{'success':false,'errors':[{'description':'used'},{'description':'late'}]}"));
        assertFalse(refused.isSuccess());
        assertEquals(" used late", refused.getErrorDescription());
    }

    @Test
    public void tickets() throws Exception {
        List<TicketSession> sessions = new TicketsParser().parse(j("{'data':["
                + ticket(7, 1, "CHARGEDBOUGHT", "Male", "1990-05-17T00:00:00") + ","
                + ticket(8, 2, "REFUNDED", "Female", "17.05.1990") + ","
                + ticket(7, 3, "BOOKED", "Male", "1990-05-17T00:00:00") + ","
                + ticket(9, 4, "HOLDBOOKED", "Male", "1990-05-17T00:00:00") + ","
                + ticket(10, 5, "SOMETHING", "Male", "1990-05-17T00:00:00") + "]}"));
        assertEquals(4, sessions.size());
        TicketSession first = sessions.get(0);
        assertEquals("7", first.getPaymentId());
        assertEquals(4, first.getState());
        assertEquals(Arrays.asList("1", "3"), first.getTicketIds());
        assertEquals("A - B", first.getRaceName());
        Calendar departure = Calendar.getInstance();
        departure.setTime(first.getDepartureDate());
        assertEquals(14, departure.get(Calendar.HOUR_OF_DAY));
        assertEquals(9, sessions.get(1).getState());
        assertEquals("Женский", sessions.get(1).getLocalTickets().get(0).getPersonSex());
        assertEquals("17.05.1990", sessions.get(1).getLocalTickets().get(0).getPersonBirthDate());
        assertEquals(7, sessions.get(2).getState());
        assertEquals(8, sessions.get(3).getState());
    }

    @Test
    public void carrierAndPopular() throws Exception {
        String pairs = j("{'data':[{'departure':{'id':'101','cityName':'Москва','stationName':'M'},"
                + "'arrival':{'id':'201','cityName':'Тверь','stationName':'T'}}]}");
        ThreadsCarrier thread = new GetCarrierThreadsParser().parse(pairs).get(0);
        assertEquals("101", thread.getDepartureStationId());
        assertEquals("201", thread.getArrivalStationId());
        assertEquals("T", thread.getArrivalStationName());
        assertEquals("201", new PopularRacesParser().parse(pairs).get(0).getArrivalStationId());
        String noArrival = j("{'data':[{'departure':{'id':'101','cityName':'Москва','stationName':'M'}}]}");
        assertThrows(() -> new GetCarrierThreadsParser().parse(noArrival));
        assertThrows(() -> new PopularRacesParser().parse(noArrival));

        String profile = "'address':'a','buses':'[]','email':'e','fullName':'f','metadata':'m','name':'n',"
                + "'phones':'p','postAddress':'pa'";
        assertEquals("e", new GetProfileParser().parse(j("{'data':{" + profile + "}}")).getEmailCarrier());
        assertThrows(() -> new GetProfileParser().parse(j("{'data':{" + profile.replace("'phones'", "'tel'") + "}}")));
    }

    private interface Parse {
        void run() throws Exception;
    }

    private static void assertThrows(Parse parse) throws Exception {
        try {
            parse.run();
            fail("JSONException expected");
        } catch (JSONException expected) {
            // the response is dropped by the caller
        }
    }
}
