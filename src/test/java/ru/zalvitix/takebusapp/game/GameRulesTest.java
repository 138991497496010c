/*
 * Checks the bus game in two ways. First it runs the whole app: touches on the GameView drive the
 * countdown, lane changes, a crash and a restart, and the test watches the score text. Then it
 * builds a bare GameView, reaches its private player and obstacle list by reflection, and invokes
 * its private update step by hand to check lane bounds and collisions. The shadow below gives
 * every SurfaceView a holder that returns a fixed Surface. Host supplies app start, drawer
 * navigation, touches and looper stepping, and pause moves the main looper's clock on between
 * gestures.
 */
package ru.zalvitix.takebusapp.game;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import ru.zalvitix.takebusapp.Host;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.ui.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The game from the drawer, and the lane and collision rules of GameView.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameRulesTest.ShadowGameSurface.class)
public class GameRulesTest {

    /**
     * The host's part: Robolectric's SurfaceView holder has no Surface at all, where a device's has
     * one (not valid until shown, so the game skips drawing).
     */
    @Implements(SurfaceView.class)
    public static class ShadowGameSurface extends ShadowSurfaceView {
        /**
         * One Surface per shadowed view, created with the shadow, so every getSurface call on its
         * holder returns the same object.
         */
        private final Surface surface = new Surface();
        /**
         * FakeSurfaceHolder supplies the rest of the SurfaceHolder interface; only getSurface is
         * overridden, so it returns the field above.
         */
        private final SurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                return surface;
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    @Test
    public void gameFromTheDrawer() throws Exception {
        ActivityController<MainActivity> controller = Host.startApp();
        MainActivity activity = controller.get();
        Host.drawer(activity, R.id.nav_game);
        GameView game = (GameView) ((ViewGroup) activity.findViewById(R.id.vgGameFrame)).getChildAt(0);
        TextView score = activity.findViewById(R.id.tvScore);
        TextView countdown = activity.findViewById(R.id.tvCountdown);

        // Host.touch takes a y and then the x positions of the gesture, and a single x is a tap;
        // this tap starts the game, which first shows the countdown at 3.
        Host.touch(game, 600, 100, 100);
        assertEquals("3", countdown.getText().toString());
        // Once the game runs, the score text parses as an integer; until returns true if it rises
        // above zero within 5000 ms, and by then the countdown view is gone.
        assertTrue(Host.until(() -> Integer.parseInt(score.getText().toString()) > 0, 5000));
        assertEquals(View.GONE, countdown.getVisibility());
        pause();
        // A rightward swipe along x 100, 160, 250 at y 600 moves the player from the middle lane,
        // id 2, to lane 3.
        Host.touch(game, 600, 100, 160, 250);
        assertEquals(3, ((Player) get(game, "player")).getLine().id);
        pause();
        // The same swipe run backwards, x 250 to 100, brings the player back to lane 2.
        Host.touch(game, 600, 250, 190, 100);
        assertEquals(2, ((Player) get(game, "player")).getLine().id);

        // The test never dodges, so waiting up to 30 s for crashing expects an obstacle to reach
        // the player.
        assertTrue(Host.until(() -> game.crashing, 30000));
        // One more step runs any pending work before the score at the crash is read.
        Host.step();
        String atCrash = score.getText().toString();
        Host.run(1000);
        // A further second of running must leave the text unchanged, so the counter stopped at the
        // crash.
        assertEquals(atCrash, score.getText().toString());
        pause();
        // A tap after the crash restarts the game: crashing is cleared, the score reads "00000"
        // and counting resumes.
        Host.touch(game, 600, 100, 100);
        assertFalse(game.crashing);
        assertEquals("00000", score.getText().toString());
        assertTrue(Host.until(() -> Integer.parseInt(score.getText().toString()) > 0, 5000));
        controller.pause().stop().destroy();
        Host.stopApp();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lanesStayOnTheRoadAndOnlyAHitInTheLaneCrashes() throws Exception {
        // GameView is built on the application without an activity; the anonymous IFragment counts
        // stopScoreCounter calls in stops[0], an array so the inner class can change it.
        Application app = RuntimeEnvironment.getApplication();
        GameView game = new GameView(app, (WindowManager) app.getSystemService(Context.WINDOW_SERVICE));
        final int[] stops = {0};
        game.setFragment(new GameFragment.IFragment() {
            public void showMessage(boolean state) { }
            public boolean isMessageVisible() { return false; }
            public void stopScoreCounter() { stops[0]++; }
            public void startCountdown() { }
            public void refreshScoreCounter() { }
        });
        Player player = (Player) get(game, "player");
        // The middle lane is kept before any swipe so that obstacles can be placed in it later.
        GameView.MotionLine middle = player.getLine();
        int[] lanes = new int[6];
        // Two left swipes from lane 2 stop at lane 1, and four right swipes climb to 3 and stay
        // there, giving [1, 1, 2, 3, 3, 3].
        game.touchListener.onSwipeLeft();
        lanes[0] = player.getLine().id;
        game.touchListener.onSwipeLeft();
        lanes[1] = player.getLine().id;
        for (int i = 2; i < 6; i++) {
            game.touchListener.onSwipeRight();
            lanes[i] = player.getLine().id;
        }
        assertEquals("[1, 1, 2, 3, 3, 3]", java.util.Arrays.toString(lanes));

        List<RoadObstacle> obstacles = (List<RoadObstacle>) get(game, "obstacles");
        Method update = GameView.class.getDeclaredMethod("update");
        update.setAccessible(true);
        // The list is cleared so only the obstacles this test adds take part in update.
        obstacles.clear();
        obstacles.add(new RoadObstacle(app, 1000, middle)); // above the screen while the bus slides over
        // Twenty update steps give the bus time to finish sliding into lane 3 before any collision
        // is tested.
        for (int i = 0; i < 20; i++) {
            update.invoke(game);
        }
        // beside sits at the player's y but in the middle lane, which the player has left, so it
        // must not count as a hit.
        RoadObstacle beside = new RoadObstacle(app, 1000, middle);
        beside.setY(player.getY());
        RoadObstacle behind = new RoadObstacle(app, 1000, player.getLine());
        behind.setY(player.getY() + 10 - behind.getBitmap().getHeight()); // inside the bitmap, not the hit box
        obstacles.add(beside);
        obstacles.add(behind);
        update.invoke(game);
        assertFalse(game.crashing);

        // Moved to the player's y, behind is inside the hit box; playing is set, and the hit must
        // clear it, set crashing and call stopScoreCounter once.
        behind.setY(player.getY());
        game.playing = true;
        update.invoke(game);
        assertTrue(game.crashing);
        assertFalse(game.playing);
        assertEquals(1, stops[0]);
    }

    /** The host's part: the looper's clock stands still while the test waits, so a second goes by between gestures. */
    private static void pause() {
        // idleFor moves the paused looper's clock forward one second and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * getDeclaredField looks only at the owner's own class, so the field must be declared there
     * and not inherited.
     */
    private static Object get(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
