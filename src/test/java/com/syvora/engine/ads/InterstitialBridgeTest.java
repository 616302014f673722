/*
 * Robolectric tests of the bridge service, which keeps one loaded interstitial ad in a static
 * slot, and of the host activity that shows it. loadKeptAd calls the service's private load method
 * by reflection and drains the main looper. lastReadyBroadcast then checks the ready broadcast the
 * load sent: its action is the package name plus a decoded suffix, it is limited to the app's
 * package, and a boolean extra says whether an ad is kept. takeAd returns the kept ad and empties
 * the slot, so a null from it shows nothing is kept. Because the slot outlives a test, setUp first
 * sends the clear command.
 */
package com.syvora.engine.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import com.unity3d.myads.AdMobLog;

import support.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class InterstitialBridgeTest {
    // Every hidden extra key and command value decodes to the same string here.
    private static final String HIDDEN = StringDecoder.decode(new byte[]{}, "", "aes");

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Sends the clear command before each test so an ad kept by an earlier test in the same
        // JVM is dropped.
        startCommand(HIDDEN);
    }

    private ServiceController<LuantiInterstitialBridgeService> startCommand(String command) {
        Intent intent = new Intent(app, LuantiInterstitialBridgeService.class).putExtra(HIDDEN, command);
        // Creates the service and runs onStartCommand with flags 0 and start id 1; the controller
        // gives access to the instance so stopSelf can be checked.
        return Robolectric.buildService(LuantiInterstitialBridgeService.class, intent).create().startCommand(0, 1);
    }

    private LuantiInterstitialBridgeService loadKeptAd(String kind, String adUnit) throws Exception {
        // The load branch of onStartCommand is unreachable while the load and clear values are equal,
        // so the service's own load step is called directly.
        LuantiInterstitialBridgeService service =
                Robolectric.buildService(LuantiInterstitialBridgeService.class).create().get();
        // getDeclaredMethod reaches the private load method taking two strings; the idle that
        // follows runs what the load posted to the main looper, including its broadcast.
        Method load = LuantiInterstitialBridgeService.class.getDeclaredMethod("load", String.class, String.class);
        load.setAccessible(true);
        load.invoke(service, kind, adUnit);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    private Intent lastReadyBroadcast() {
        // The newest sent broadcast is taken as the one from the last load.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent ready = sent.get(sent.size() - 1);
        assertEquals(app.getPackageName() + HIDDEN, ready.getAction());
        assertEquals(app.getPackageName(), ready.getPackage());
        return ready;
    }

    @Test
    public void loadedAdIsKeptAnnouncedAndShownByTheHostActivityWhichThenFinishes() throws Exception {
        // With this unit id the load is expected to succeed and announce ready.
        loadKeptAd(HIDDEN, "ca-app-pub-3940256099942544/1033173712");
        assertTrue(lastReadyBroadcast().getBooleanExtra(HIDDEN, false));

        ActivityController<LuantiInterstitialHostActivity> host = Robolectric.buildActivity(
                LuantiInterstitialHostActivity.class, new Intent(app, LuantiInterstitialHostActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The host takes the kept ad during setup and finishes, and no "show failed" line is
        // logged under the ad log tag.
        assertTrue(host.get().isFinishing());
        assertTrue(ShadowLog.getLogsForTag(AdMobLog.TAG).stream().noneMatch(l -> l.msg.contains("show failed")));
        // the ad was taken: the slot is empty and a second show has nothing to take
        assertNull(LuantiInterstitialBridgeService.takeAd(null));
    }

    @Test
    public void failedLoadKeepsNothingAndAnnouncesNotReady() throws Exception {
        // A blank unit id makes the load fail and announce not ready.
        loadKeptAd(HIDDEN, "");
        assertFalse(lastReadyBroadcast().getBooleanExtra(HIDDEN, true));
        assertNull(LuantiInterstitialBridgeService.takeAd(null));
        // the loading flag was reset, so a later load goes through
        loadKeptAd(HIDDEN, "unit");
        assertTrue(lastReadyBroadcast().getBooleanExtra(HIDDEN, false));
    }

    @Test
    public void commandClearsTheKeptAdsAndStopsTheServiceThenTheHostFinishesAtOnce() throws Exception {
        loadKeptAd(HIDDEN, "unit");
        // The clear command ends with the service stopping itself.
        ServiceController<LuantiInterstitialBridgeService> cleared = startCommand(HIDDEN);
        assertTrue(shadowOf(cleared.get()).isStoppedBySelf());

        ActivityController<LuantiInterstitialHostActivity> host = Robolectric.buildActivity(
                LuantiInterstitialHostActivity.class, new Intent(app, LuantiInterstitialHostActivity.class)).setup();
        // With nothing kept, the host is already finishing right after setup, without any idle.
        assertTrue(host.get().isFinishing());
    }

    @Test
    public void unknownCommandIsIgnored() throws Exception {
        loadKeptAd(HIDDEN, "unit");
        // "load" matches neither command value, so the service keeps running and the ad stays in
        // the slot.
        ServiceController<LuantiInterstitialBridgeService> ignored = startCommand("load");
        assertFalse(shadowOf(ignored.get()).isStoppedBySelf());
        assertTrue(LuantiInterstitialBridgeService.takeAd(null) != null);
        LuantiInterstitialBridgeService.markShowFinished();
    }
}
