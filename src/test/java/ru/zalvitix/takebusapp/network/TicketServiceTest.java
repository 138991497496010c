package ru.zalvitix.takebusapp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalvitix.takebusapp.model.races.ThreadsCarrier;
import ru.zalvitix.takebusapp.network.races.GetCarrierThreadsParser;
import ru.zalvitix.takebusapp.network.races.GetCarrierThreadsRequest;
import ru.zalvitix.takebusapp.prefs.InternalSettings;
import ticketservice.TicketService;

/**
 * The app's own client, with api.url set, gets its token and the carrier's routes from the
 * stand-in ticket service.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketServiceTest {
    private TicketService service;

    @Before
    public void setUp() throws Exception {
        service = TicketService.start();
        System.setProperty("api.url", service.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("api.url");
        service.stop();
    }

    @Test
    public void carrierRoutesComeFromTheService() throws Exception {
        String response = HttpClient.getInstance().makeRequest(new GetCarrierThreadsRequest());
        List<ThreadsCarrier> routes = new GetCarrierThreadsParser().parse(response);

        assertFalse(InternalSettings.getInstance().getString("auth_token").isEmpty());
        assertEquals(6, routes.size());
        assertEquals("101", routes.get(0).getDepartureStationId());
        assertEquals("Тверь", routes.get(0).getArrivalCityName());
    }
}
