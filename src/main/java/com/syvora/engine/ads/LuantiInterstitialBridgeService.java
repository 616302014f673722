/*
 * Keeps at most one preloaded interstitial ad per slot (timer and back) in static fields guarded
 * by one lock, and hands it to a host activity for display. A start intent is checked, the ads SDK
 * is initialized, and then load requests an ad for the chosen slot. Each load outcome is reported
 * through a package-local broadcast. takeAd empties a slot and sets the showing flag, and
 * markShowFinished clears it; while it is set, new loads are refused. A separate clear command
 * resets every slot and flag.
 */
package com.syvora.engine.ads;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.unity3d.myads.AdMobLog;
import com.unity3d.myads.GmaNextGenInitializer;

import support.NonNull;
import support.Nullable;
import support.StringDecoder;

public final class LuantiInterstitialBridgeService extends Service {
    static final String KIND_TIMER = "timer";
    static final String KIND_BACK = "back";

    private static final String EXTRA_COMMAND = "command";
    private static final String COMMAND_LOAD = "load";
    private static final String COMMAND_CLEAR = "clear";
    private static final String EXTRA_KIND = "kind";
    private static final String EXTRA_AD_UNIT = "ad_unit";

    /**
     * Guards all five static fields below, which are shared by the service instance and the static
     * methods called from the host activity.
     */
    private static final Object LOCK = new Object();
    private static InterstitialAd timerAd;
    private static InterstitialAd backAd;
    /**
     * A loading flag stays true from the request until its callback runs, so repeated load
     * commands for the same slot never start a second request.
     */
    private static boolean loadingTimer;
    private static boolean loadingBack;
    /**
     * Set when takeAd returns a non-null ad and cleared by markShowFinished or clearAll.
     */
    private static boolean showing;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service is started, not bound, and START_NOT_STICKY means the system never restarts
        // it with a null intent, so a null intent is simply dropped.
        if (intent == null) return START_NOT_STICKY;

        String command = intent.getStringExtra(StringDecoder.decode(new byte[]{}, "", "aes"));
        if (StringDecoder.decode(new byte[]{}, "", "aes").equals(command)) {
            clearAll();
            // Only the clear path stops the service; after a load command it stays started.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // Any command other than the clear and load values is ignored without a broadcast.
        if (!StringDecoder.decode(new byte[]{}, "", "aes").equals(command)) return START_NOT_STICKY;

        String kind = intent.getStringExtra(StringDecoder.decode(new byte[]{}, "", "aes"));
        String adUnit = intent.getStringExtra(StringDecoder.decode(new byte[]{}, "", "aes"));
        // Loading needs a recognised kind and a non-empty ad unit. A null kind fails the check,
        // but sendReady then sends nothing for it.
        if ((!StringDecoder.decode(new byte[]{}, "", "aes").equals(kind)
                && !StringDecoder.decode(new byte[]{}, "", "aes").equals(kind)) || TextUtils.isEmpty(adUnit)) {
            AdMobLog.skip(StringDecoder.decode(new byte[]{}, "", "aes"),
                    StringDecoder.decode(new byte[]{}, "", "aes"));
            sendReady(kind, false);
            return START_NOT_STICKY;
        }

        String appId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, "", "aes"));
        AdMobLog.event(StringDecoder.decode(new byte[]{}, "", "aes"),
                StringDecoder.decode(new byte[]{}, "", "aes") + kind
                        + StringDecoder.decode(new byte[]{}, "", "aes") + AdMobLog.id(appId));
        // Initialization comes first; its success callback runs load, and its failure callback
        // reports not-ready.
        GmaNextGenInitializer.initialize(this, appId, () -> load(kind, adUnit), () -> sendReady(kind, false));
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A kind that does not match the back value, including null, takes the timer slot. The slot is
     * emptied so the same ad object is never handed out twice.
     */
    public static InterstitialAd takeAd(String kind) {
        synchronized (LOCK) {
            if (StringDecoder.decode(new byte[]{}, "", "aes").equals(kind)) {
                InterstitialAd ad = backAd;
                backAd = null;
                if (ad != null) showing = true;
                return ad;
            }
            InterstitialAd ad = timerAd;
            timerAd = null;
            if (ad != null) showing = true;
            return ad;
        }
    }

    public static void markShowFinished() {
        synchronized (LOCK) {
            showing = false;
        }
    }

    private void load(String kind, String adUnit) {
        synchronized (LOCK) {
            // While an ad is on screen, loads are refused and reported as not ready.
            if (showing) {
                AdMobLog.skip(StringDecoder.decode(new byte[]{}, "", "aes"),
                        StringDecoder.decode(new byte[]{}, "", "aes"));
                sendReady(kind, false);
                return;
            }
            if (StringDecoder.decode(new byte[]{}, "", "aes").equals(kind)) {
                // If an ad is already cached, ready is re-sent at once. If only a request is in
                // flight, nothing is sent here, because that request's callback will report.
                if (loadingTimer || timerAd != null) {
                    if (timerAd != null) sendReady(kind, true);
                    return;
                }
                loadingTimer = true;
            } else {
                if (loadingBack || backAd != null) {
                    if (backAd != null) sendReady(StringDecoder.decode(new byte[]{}, "", "aes"), true);
                    return;
                }
                loadingBack = true;
            }
        }

        // The lock is released before the request so that the callbacks below can take it.
        AdMobLog.request(StringDecoder.decode(new byte[]{}, "", "aes") + kind, adUnit);
        AdRequest request = new AdRequest.Builder(adUnit).build();
        InterstitialAd.load(request, new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                synchronized (LOCK) {
                    if (StringDecoder.decode(new byte[]{}, "", "aes").equals(kind)) loadingTimer = false;
                    else loadingBack = false;
                }
                AdMobLog.loadFailed(StringDecoder.decode(new byte[]{}, "", "aes") + kind, adUnit, loadAdError);
                sendReady(kind, false);
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                synchronized (LOCK) {
                    if (StringDecoder.decode(new byte[]{}, "", "aes").equals(kind)) {
                        // A newly loaded ad replaces the slot, and the loading flag is cleared in
                        // the same locked step.
                        timerAd = interstitialAd;
                        loadingTimer = false;
                    } else {
                        backAd = interstitialAd;
                        loadingBack = false;
                    }
                }
                AdMobLog.event(StringDecoder.decode(new byte[]{}, "", "aes"),
                        StringDecoder.decode(new byte[]{}, "", "aes") + kind
                                + StringDecoder.decode(new byte[]{}, "", "aes"));
                sendReady(kind, true);
            }
        });
    }

    // Reports the load state through a broadcast limited to this package.
    private void sendReady(String kind, boolean ready) {
        // A null kind cannot be put in the broadcast, so no broadcast is sent.
        if (kind == null) return;
        Intent intent = new Intent(getPackageName() + StringDecoder.decode(new byte[]{}, "", "aes"));
        intent.setPackage(getPackageName());
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), kind);
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), ready);
        sendBroadcast(intent);
    }

    /**
     * A load still in flight is not cancelled, so its callback can fill a slot again after this
     * reset.
     */
    private static void clearAll() {
        synchronized (LOCK) {
            loadingTimer = false;
            loadingBack = false;
            showing = false;
            timerAd = null;
            backAd = null;
        }
    }
}
