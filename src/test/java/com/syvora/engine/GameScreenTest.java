/*
 * Starts GameActivity with the intent the launcher produces and checks it under Robolectric,
 * advancing the main looper by hand. Private fields are read by reflection to reach the lobby chat
 * controller and the start-screen detector. The host's SurfaceView is found by walking the content
 * view tree. The tests cover the chat panels hiding and showing with that surface, the fields
 * being cleared on destroy, finishing when setup fails, links, the top-space window layout and
 * quitting the process.
 */
package com.syvora.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvora.engine.Launcher.GameActivity;
import com.syvora.engine.lobby.LobbyChatController;
import com.unity3d.player.GameConfig;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

import app.resources.RuntimeBundleInstaller;
import support.StartScreenDetector;

/** The game screen as the launcher starts it, its start-screen switch, lifecycle, quit and banner room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class GameScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the activity through create, start and resume; idling the main looper
     * afterwards lets work posted during startup run before any assertion.
     */
    private ActivityController<GameActivity> startFromLauncher() {
        Intent started = LaunchTest.tapLaunch(LaunchTest.startLauncher(context));
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses, so the named
     * field must be declared on that class.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Depth-first search that returns the first SurfaceView found, or null when the tree has none.
     */
    private static SurfaceView surface(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SurfaceView found = surface(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void gameScreenRunsToLobbyAndDetectorAndFollowsTheStartScreen() throws Exception {
        ActivityController<GameActivity> controller = startFromLauncher();
        GameActivity game = controller.get();
        assertFalse(game.isFinishing());
        // The launcher's intent leaves GameConfig.directLaunch set.
        assertTrue(GameConfig.directLaunch);
        LobbyChatController lobby = (LobbyChatController) field(game, "lobbyChatController");
        assertNotNull(lobby);
        assertNotNull(field(game, "startScreenDetector"));
        // the chat overlay itself stops early here (its server check reads a hidden value), so the
        // switch is watched on panels handed to the controller
        lobby.chatPanel = new LinearLayout(game);
        // The detector acts on the chatPanel and expandButton fields, so assigning plain views
        // here lets their visibility be read.
        lobby.expandButton = new TextView(game);

        // the host goes back to its start screen (its game surface goes): the panels hide
        SurfaceView hostSurface = surface(game.findViewById(android.R.id.content));
        // Hiding the host's surface is the signal. The looper is then advanced one poll interval
        // plus 100 ms, so at least one detector poll runs.
        hostSurface.setVisibility(View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartScreenDetector.POLL_INTERVAL_MS + 100));
        assertEquals(View.GONE, lobby.chatPanel.getVisibility());
        assertEquals(View.GONE, lobby.expandButton.getVisibility());
        // back in a game: the chat panel shows again
        hostSurface.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartScreenDetector.POLL_INTERVAL_MS + 100));
        assertEquals(View.VISIBLE, lobby.chatPanel.getVisibility());
        // Back in a game, only the chat panel returns; the expand button stays GONE.
        assertEquals(View.GONE, lobby.expandButton.getVisibility());

        // After a full pause, resume, pause, stop, destroy cycle, both fields are null, so destroy
        // releases the detector and the controller.
        controller.pause().resume().pause().stop().destroy();
        assertEquals(null, field(game, "startScreenDetector"));
        assertEquals(null, field(game, "lobbyChatController"));
    }

    @Test
    public void aFailedSetupFinishesTheGameScreen() throws Exception {
        // a file stands where the runtime folder goes, so the runtime cannot be set up
        assertTrue(new File(context.getFilesDir(), RuntimeBundleInstaller.BUNDLE_DIR_NAME).createNewFile());
        Intent started = LaunchTest.tapLaunch(LaunchTest.startLauncher(context));
        // Only create() is run: setup already fails inside onCreate, so the activity is finishing
        // and no lobby controller was made.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, started).create().get();
        assertTrue(game.isFinishing());
        assertEquals(null, field(game, "lobbyChatController"));
        // onCreate still reached Activity.onCreate: a device throws for the activity otherwise
        Field called = Activity.class.getDeclaredField("mCalled");
        // mCalled is a private Activity field, so it is read by reflection; it must be true after
        // the failed setup.
        called.setAccessible(true);
        assertTrue(called.getBoolean(game));
    }

    @Test
    public void linksGoToTheHostQuitEndsTheProcessAndBannerRoomFollowsTheLauncher() throws Exception {
        ActivityController<GameActivity> controller = startFromLauncher();
        GameActivity game = controller.get();
        // The banner-at-top flag starts out false after a plain launch.
        assertFalse(GameConfig.isadmbantop);

        // The link must leave as an ACTION_VIEW intent with the same data string; Robolectric
        // records it instead of opening anything.
        game.launchUri("https://example.org/page");
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/page", opened.getDataString());

        game.setGameTopSpace();
        shadowOf(Looper.getMainLooper()).idle();
        // The window is anchored at the top and is 50 dp shorter than the screen, with dp
        // converted through the display density. For example, a density of 2 gives a 100 px strip.
        int strip = (int) (50 * game.getResources().getDisplayMetrics().density);
        assertEquals(Gravity.TOP, game.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK);
        assertEquals(game.getResources().getDisplayMetrics().heightPixels - strip,
                game.getWindow().getAttributes().height);

        // quit finishes the activity. ShadowProcess records the kill of this process instead of
        // ending the test run.
        game.quit();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
