/*
 * Shows the interstitial that the bridge service preloaded for the kind named in the launch
 * intent, then closes itself. The ad is shown over this activity; dismissal, show failure or a
 * missing ad all end in finishSafely, which releases the service's showing flag.
 */
package com.syvora.engine.ads;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;
import com.unity3d.myads.AdMobLog;

import support.NonNull;
import support.StringDecoder;

public final class LuantiInterstitialHostActivity extends Activity {
    private boolean showStarted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWhenReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        showWhenReady();
    }

    private void showWhenReady() {
        // onCreate and then onResume both call this. Without the flag, the second call would find
        // the slot already empty and finish the activity while the ad is up.
        if (showStarted) return;
        showStarted = true;
        // A missing intent gives a null kind, which takeAd treats as the timer slot.
        String kind = getIntent() == null ? null
                : getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, "", "aes"));
        InterstitialAd ad = LuantiInterstitialBridgeService.takeAd(kind);
        if (ad == null) {
            AdMobLog.skip(StringDecoder.decode(new byte[]{}, "", "aes"),
                    StringDecoder.decode(new byte[]{}, "", "aes") + kind);
            finishSafely();
            return;
        }
        // The callback is attached before show so that dismissal and failure events reach it.
        ad.setAdEventCallback(new InterstitialAdEventCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                AdMobLog.event(StringDecoder.decode(new byte[]{}, "", "aes"),
                        StringDecoder.decode(new byte[]{}, "", "aes") + kind);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AdMobLog.event(StringDecoder.decode(new byte[]{}, "", "aes"),
                        StringDecoder.decode(new byte[]{}, "", "aes") + kind);
                finishSafely();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull FullScreenContentError fullScreenContentError) {
                AdMobLog.showFailed(StringDecoder.decode(new byte[]{}, "", "aes") + kind, fullScreenContentError);
                finishSafely();
            }
        });
        AdMobLog.event(StringDecoder.decode(new byte[]{}, "", "aes"),
                StringDecoder.decode(new byte[]{}, "", "aes") + kind);
        ad.show(this);
    }

    private void finishSafely() {
        LuantiInterstitialBridgeService.markShowFinished();
        // Dismissal can arrive while the activity is already finishing, so finish is only called
        // once.
        if (!isFinishing()) finish();
        // Passing zero for both animations closes the activity without a transition.
        overridePendingTransition(0, 0);
    }
}
