/*
 * Launches MainActivity through the package's launch intent and checks the start screen:
 * swipe-revealed system bars, the version labels, three tabs that swap pages and move an
 * indicator, add-on switches whose state outlives the activity, and an About screen that closes.
 * After each tab tap the main looper is advanced 400 ms before checking. The first test brackets
 * its run with MarketplaceScreensTest's dispatcher count to verify that queues opened by the
 * marketplace tab stop on destroy.
 */
package com.syvora.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.Switch;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.resources.PrimaryAddonSetting;
import app.resources.SecondaryAddonSetting;

/** Jobs 1, 2 and 13: the start screen, its add-on switches, the About screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class HomeScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fails early if the launcher intent resolves to any class other than MainActivity. The looper
     * is idled after setup() so posted startup work has run.
     */
    private ActivityController<MainActivity> launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void startScreenIsImmersiveWithVersionLabelsAndSwitchingTabs() throws Exception {
        // The count taken before launch is handed to assertQueuesStopped after destroy.
        long queues = MarketplaceScreensTest.dispatchers();
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
                activity.getWindow().getInsetsController().getSystemBarsBehavior());
        // the version is a hidden value, so the label shows its blank form
        assertEquals("-", ((TextView) activity.findViewById(R.id.text_version)).getText().toString());
        // The version label itself stays visible even though the value shows only "-".
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_version_label).getVisibility());
        assertPage(activity, R.id.page_home, R.id.tab_home);

        activity.findViewById(R.id.tab_info).performClick();
        // The looper is advanced 400 ms so delayed work from the tab switch runs before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertPage(activity, R.id.page_info, R.id.tab_info);
        // The indicator's translationX must match the Info tab's left edge within half a pixel;
        // going back Home returns it to 0.
        assertEquals(activity.findViewById(R.id.tab_info).getLeft(),
                activity.findViewById(R.id.tab_indicator).getTranslationX(), 0.5f);

        activity.findViewById(R.id.tab_marketplace).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertPage(activity, R.id.page_marketplace, R.id.tab_marketplace);
        // Opening the marketplace tab sets marketplaceLoaded.
        assertTrue(activity.marketplaceLoaded);

        activity.findViewById(R.id.tab_home).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertPage(activity, R.id.page_home, R.id.tab_home);
        assertEquals(0f, activity.findViewById(R.id.tab_indicator).getTranslationX(), 0.5f);
        controller.pause().stop().destroy();
        MarketplaceScreensTest.assertQueuesStopped(queues);
    }

    /**
     * For each page and tab pair, only the chosen page is VISIBLE and the rest are GONE. Only the
     * chosen tab uses the selected text colour.
     */
    private void assertPage(MainActivity activity, int page, int tab) {
        int[][] pairs = {{R.id.page_home, R.id.tab_home}, {R.id.page_marketplace, R.id.tab_marketplace},
                {R.id.page_info, R.id.tab_info}};
        for (int[] pair : pairs) {
            boolean selected = pair[0] == page;
            assertEquals(selected ? View.VISIBLE : View.GONE, activity.findViewById(pair[0]).getVisibility());
            assertEquals(context.getColor(selected ? R.color.tab_text_selected : R.color.tab_text_normal),
                    ((TextView) activity.findViewById(pair[1])).getCurrentTextColor());
        }
    }

    @Test
    public void addonSwitchesKeepTheirStateAcrossARestart() {
        ActivityController<MainActivity> first = launch();
        MainActivity activity = first.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.panel_addons).getVisibility());
        Switch primary = activity.findViewById(R.id.switch_primary);
        Switch secondary = activity.findViewById(R.id.switch_secondary);
        assertTrue(primary.isEnabled());
        assertFalse(primary.isChecked());
        // Tapping a row toggles its switch: the primary row once (on), the secondary row twice
        // (on, then off).
        activity.findViewById(R.id.row_primary_toggle).performClick();
        activity.findViewById(R.id.row_secondary_toggle).performClick();
        activity.findViewById(R.id.row_secondary_toggle).performClick();
        assertTrue(primary.isChecked());
        assertFalse(secondary.isChecked());
        // The first instance is destroyed and a new one launched. Because the states return, they
        // were stored outside the views.
        first.pause().stop().destroy();

        MainActivity again = launch().get();
        assertTrue(((Switch) again.findViewById(R.id.switch_primary)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.switch_secondary)).isChecked());
        ((Switch) again.findViewById(R.id.switch_primary)).setChecked(false);
        ((Switch) again.findViewById(R.id.switch_secondary)).setChecked(true);
        // setChecked on the switches writes through, so the setting objects read the new states
        // from the context.
        assertFalse(PrimaryAddonSetting.INSTANCE.isEnabled(context));
        assertTrue(SecondaryAddonSetting.INSTANCE.isEnabled(context));
    }

    @Test
    public void aboutOpensByExplicitIntentAndCloses() {
        // About is started by an explicit intent and shows "-" in its text. Tapping the close
        // button finishes it.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(context, AboutActivity.class)).setup().get();
        assertEquals("-", ((TextView) about.findViewById(R.id.about_text)).getText().toString());
        assertFalse(about.isFinishing());
        about.findViewById(R.id.close_button).performClick();
        assertTrue(about.isFinishing());
    }
}
