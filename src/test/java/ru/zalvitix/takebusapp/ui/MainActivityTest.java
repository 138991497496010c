/*
 * Starts the app through Host for each test and walks every drawer item. shown asserts that the
 * content frame holds a resumed fragment that has been laid out, and the test checks that
 * fragment's type. select opens an item and runs the looper for 300 ms so the transaction and
 * layout can finish. After the walk ends on search, only the first menu row may be checked. The
 * activity is then recreated while About is showing, to check that About is still the screen
 * shown.
 */
package ru.zalvitix.takebusapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.Menu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ru.zalvitix.takebusapp.Host;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.game.GameFragment;
import ru.zalvitix.takebusapp.prefs.InternalSettings;
import ru.zalvitix.takebusapp.ui.auth.LoginFragment;
import ru.zalvitix.takebusapp.ui.buses.BusesFragment;
import ru.zalvitix.takebusapp.ui.info.FaqFragment;
import ru.zalvitix.takebusapp.ui.races.SearchRaceFragment;

/**
 * The app starts on the search screen, and each drawer item opens its screen with its row checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        controller = Host.startApp();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        Host.stopApp();
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        assertTrue(shown() instanceof SearchRaceFragment);
        // The token stored in InternalSettings must be non-empty once start has finished.
        assertFalse(InternalSettings.getInstance().getString(InternalSettings.PARAM_TOKEN).isEmpty()); // the service knew the app

        select(R.id.nav_help);
        assertTrue(shown() instanceof FaqFragment);
        select(R.id.nav_personal);
        assertTrue(shown() instanceof LoginFragment);
        select(R.id.nav_buses);
        assertTrue(shown() instanceof BusesFragment);
        select(R.id.nav_routes);
        assertTrue(shown() instanceof ExperimentalFragment);
        select(R.id.nav_about);
        assertTrue(shown() instanceof AboutFragment);
        select(R.id.nav_game);
        assertTrue(shown() instanceof GameFragment);
        select(R.id.nav_search);
        assertTrue(shown() instanceof SearchRaceFragment);
        // the screens popped on the way back checked their own rows
        Menu menu = activity.getNavigationView().getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // The row title serves as the failure message; only row 0, the search row, may be
            // checked.
            assertEquals(menu.getItem(i).getTitle().toString(), i == 0, menu.getItem(i).isChecked());
        }

        // turned: the screen shown and its section come back with the activity; search pops back
        select(R.id.nav_about);
        // recreate replaces the activity, so the field is refetched and the looper run before the
        // restored fragment is checked.
        controller.recreate();
        activity = controller.get();
        Host.run(300);
        assertTrue(shown() instanceof AboutFragment);
        select(R.id.nav_search);
        assertTrue(shown() instanceof SearchRaceFragment);
    }

    private void select(int id) throws Exception {
        Host.drawer(activity, id);
        Host.run(300);
    }

    private Fragment shown() {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A width above zero means the fragment's view has been through layout, not only attached.
        assertTrue(f.isResumed() && f.getView().getWidth() > 0);
        return f;
    }
}
