// Stand-in for the ad SDK's InterstitialAd: loads with no network and "shows" nothing (no real ad content, no payout).
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public final class InterstitialAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adUnitId;
    private InterstitialAdEventCallback adEventCallback;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers on the main thread: an ad for any ad unit id, a load error for an empty one. */
    public static void load(AdRequest adRequest, AdLoadCallback<InterstitialAd> adLoadCallback) {
        String adUnitId = adRequest.getAdUnitId();
        MAIN.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                adLoadCallback.onAdFailedToLoad(new LoadAdError(LoadAdError.CODE_INVALID_REQUEST, "Empty ad unit id."));
            } else {
                adLoadCallback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdEventCallback(InterstitialAdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    /** An ad shows once: it reports shown, then dismissed; a second show or a finishing activity fails. */
    public void show(Activity activity) {
        MAIN.post(() -> {
            InterstitialAdEventCallback callback = adEventCallback;
            if (callback == null) return;
            if (shown) {
                callback.onAdFailedToShowFullScreenContent(
                        new FullScreenContentError(FullScreenContentError.CODE_AD_REUSED, "The ad has already been shown."));
                return;
            }
            if (activity == null || activity.isFinishing()) {
                callback.onAdFailedToShowFullScreenContent(
                        new FullScreenContentError(FullScreenContentError.CODE_NOT_SHOWABLE, "The activity is not showable."));
                return;
            }
            shown = true;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
