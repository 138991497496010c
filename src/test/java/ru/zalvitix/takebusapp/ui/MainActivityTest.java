package ru.zalvitix.takebusapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.zalvitix.takebusapp.Host;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.game.GameFragment;
import ru.zalvitix.takebusapp.ui.auth.LoginFragment;
import ru.zalvitix.takebusapp.ui.buses.BusesFragment;
import ru.zalvitix.takebusapp.ui.info.FaqFragment;
import ru.zalvitix.takebusapp.ui.races.SearchRaceFragment;
import ru.zalvitix.takebusapp.ui.races.YandexRaspisanieActivity;
import ticketservice.TicketService;

/**
 * The app starts on the search screen, and each drawer item opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {
    private TicketService service;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        service = TicketService.start();
        System.setProperty("api.url", service.url());
        Host.freshDatabase();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.run(1000);
    }

    @After
    public void tearDown() {
        System.clearProperty("api.url");
        service.stop();
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        assertTrue(shown() instanceof SearchRaceFragment);
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();

        select(menu, R.id.nav_help);
        assertTrue(shown() instanceof FaqFragment);
        select(menu, R.id.nav_personal);
        assertTrue(shown() instanceof LoginFragment);
        select(menu, R.id.nav_buses);
        assertTrue(shown() instanceof BusesFragment);
        select(menu, R.id.nav_routes);
        assertTrue(shown() instanceof ExperimentalFragment);
        select(menu, R.id.nav_about);
        assertTrue(shown() instanceof AboutFragment);
        select(menu, R.id.nav_game);
        assertTrue(shown() instanceof GameFragment);
        select(menu, R.id.nav_search);
        assertTrue(shown() instanceof SearchRaceFragment);

        select(menu, R.id.nav_schedule);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YandexRaspisanieActivity.class.getName(), started.getComponent().getClassName());
        Activity schedule = Robolectric.buildActivity(YandexRaspisanieActivity.class, started).setup().get();
        assertEquals("https://t.rasp.yandex.ru/",
                shadowOf((WebView) schedule.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    private void select(Menu menu, int id) throws Exception {
        activity.onNavigationItemSelected(menu.findItem(id));
        Host.run(300);
    }

    private Fragment shown() {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(f.isResumed() && f.getView().getWidth() > 0);
        return f;
    }
}
