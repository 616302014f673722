/*
 * Robolectric tests that start MainActivity from its launch intent in an 800 by 400 dp landscape
 * configuration, press launch, and check which activity is started and with what extras.
 * startLauncher builds and idles the launcher. tapLaunch clicks the button, checks the launching
 * flag and the loading overlay, then moves the main looper clock 150 ms ahead so a start posted
 * within that delay has run. Other tests cover a ZIP opened with the app, a cached import file
 * passed as an extra, the fallback engine when GameActivity is disabled, and GameConfigGuard's
 * seal check. The seal test asserts directLaunch true and then false across loads, so it relies on
 * each GameConfig.loadFromIntent call setting that static flag again.
 */
package com.syvora.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syvora.engine.Launcher.GameActivity;
import com.unity3d.player.GameConfig;
import com.unity3d.player.GameConfigGuard;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.resources.DirectGameLauncher;
import app.resources.PrimaryAddonSetting;
import app.resources.SecondaryAddonSetting;
import app.resources.StringDecoder;

/** The launch button starts the engine the detector picks, with sealed launch extras. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class LaunchTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs MainActivity through create, start and resume with the package's launch intent, then
     * drains the main looper so work posted during setup is done before views are read. It is
     * package-private and static so other tests in the package can reuse it.
     */
    static MainActivity startLauncher(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the next started intent, or null if nothing was started within the 150 ms window.
     */
    static Intent tapLaunch(MainActivity activity) {
        activity.findViewById(R.id.button_launch).performClick();
        assertTrue(activity.launching);
        // the loading overlay's tag is a hidden value, so it reads ""
        assertNotNull(((ViewGroup) activity.getWindow().getDecorView()).findViewWithTag(""));
        // The paused looper only runs delayed posts when its clock is advanced; without this the
        // started-activity list would still be empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void defaultEngineStartsTheGameScreenWithReadableExtras() {
        MainActivity activity = startLauncher(context);
        // With the default engine the addon panel is shown; the disabled-GameActivity test expects
        // it gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.panel_addons).getVisibility());
        Intent started = tapLaunch(activity);
        assertEquals(new ComponentName(context, GameActivity.class), started.getComponent());
        // The launcher finishes after starting the game screen, unlike the fallback engine case
        // below where it stays open.
        assertTrue(activity.isFinishing());

        // Reads the extras back through GameConfig as the game screen would; directLaunch true
        // shows they passed the seal check.
        GameConfig.loadFromIntent(context, started);
        assertTrue(GameConfig.directLaunch);
        assertTrue(GameConfig.launchTime > 0);
        assertFalse(GameConfig.isadmbantop);
    }

    /** A zip opened with the app reaches the launcher; the hidden import check says no, so it starts as usual. */
    @Test
    public void fileOpenedWithTheAppStartsTheLauncher() {
        // A ZIP view intent with a content URI; the resolve check confirms the manifest routes it
        // to MainActivity.
        Intent view = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse("content://files/world.zip"), "application/zip");
        ResolveInfo resolved = context.getPackageManager().resolveActivity(view, 0);
        assertEquals(MainActivity.class.getName(), resolved.activityInfo.name);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, view).setup().get();
        // Even after 150 ms nothing was scheduled: launching stays false and no activity was
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertFalse(activity.launching);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A launcher started naming a file in the import cache launches the game with it at once. */
    @Test
    public void cachedFileAutoLaunchesTheGameWithAGrant() throws Exception {
        // The cache folder name and the extra key below are the same decoded value.
        String hidden = StringDecoder.decode(new byte[]{}, "", "aes");
        File dir = new File(context.getCacheDir(), hidden);
        dir.mkdirs();
        File cached = new File(dir, "world");
        Files.write(cached.toPath(), new byte[]{1});
        // FileProvider keeps the roots of the first app it served; each test has a new data folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The cached file's path goes in as an extra on the normal launch intent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                .putExtra(hidden, cached.getPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // resumed with the launch still to run: its overlay stays and the launch button is held
        assertNotNull(((ViewGroup) activity.getWindow().getDecorView()).findViewWithTag(hidden));
        assertTrue(activity.launching);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(context, GameActivity.class), started.getComponent());
        // The game gets a content URI for the file rather than its path, and the read grant flag
        // lets the game activity open it.
        assertEquals("content", started.getData().getScheme());
        assertTrue((started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void luantiEngineStartsItsActivityWithTheSwitchesOff() {
        // Both addon switches are turned on first so the test can show the launcher turns them off
        // when the fallback engine is picked.
        PrimaryAddonSetting.INSTANCE.setEnabled(context, true);
        SecondaryAddonSetting.INSTANCE.setEnabled(context, true);
        // a build without the game screen: the detector falls back to the Luanti engine
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, GameActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        // The controller is kept so the same activity can later be paused and resumed.
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
        MainActivity activity = launcher.get();
        assertEquals(View.GONE, activity.findViewById(R.id.panel_addons).getVisibility());
        assertFalse(PrimaryAddonSetting.INSTANCE.isEnabled(context));
        assertFalse(SecondaryAddonSetting.INSTANCE.isEnabled(context));

        Intent started = tapLaunch(activity);
        assertEquals(new ComponentName(context, net.minetest.minetest.MainActivity.class), started.getComponent());
        // The fallback engine's intent is sealed too.
        assertTrue(GameConfigGuard.isSealed(context, started));
        // The launcher stays open, so coming back from the engine resumes it.
        assertFalse(activity.isFinishing());
        // back from the engine: the loading overlay comes off
        launcher.pause().resume();
        assertNull(((ViewGroup) activity.getWindow().getDecorView()).findViewWithTag(""));
    }

    @Test
    public void gameConfigTakesOnlyExtrasSealedAsWritten() {
        Intent intent = new Intent();
        // Three cases follow: sealed as written, changed after sealing, never sealed; only the
        // first loads directLaunch as true.
        DirectGameLauncher.INSTANCE.putLaunchExtras(intent);
        GameConfigGuard.sealIntent(context, intent);
        GameConfig.loadFromIntent(context, intent);
        assertTrue(GameConfig.directLaunch);

        // Copying the sealed intent keeps its seal, and changing one extra makes that seal no
        // longer match.
        Intent tampered = new Intent(intent).putExtra(DirectGameLauncher.EXTRA_LAUNCH_TIME, 1L);
        GameConfig.loadFromIntent(context, tampered);
        assertFalse(GameConfig.directLaunch);

        Intent unsealed = new Intent();
        DirectGameLauncher.INSTANCE.putLaunchExtras(unsealed);
        GameConfig.loadFromIntent(context, unsealed);
        assertFalse(GameConfig.directLaunch);
        // Only the intent that went through sealIntent carries the seal extra.
        assertNotNull(intent.getStringExtra(GameConfigGuard.EXTRA_SEAL));
    }
}
