// Stand-in for the app's ad glue AdMobLog: writes ad lifecycle lines to the Android log.
package com.unity3d.myads;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public final class AdMobLog {
    public static final String TAG = "AdMob";

    private AdMobLog() {
    }

    public static void event(String label, String message) {
        Log.i(TAG, label + " " + message);
    }

    public static void skip(String label, String reason) {
        Log.i(TAG, label + " skipped " + reason);
    }

    public static void request(String label, String adUnit) {
        Log.i(TAG, label + " request " + id(adUnit));
    }

    public static void loadFailed(String label, String adUnit, LoadAdError error) {
        Log.w(TAG, label + " load failed " + id(adUnit) + " " + error);
    }

    public static void showFailed(String label, FullScreenContentError error) {
        Log.w(TAG, label + " show failed " + error);
    }

    /** An id for the log: its last four characters only. */
    public static String id(String value) {
        if (TextUtils.isEmpty(value)) return "<none>";
        return value.length() <= 4 ? value : "..." + value.substring(value.length() - 4);
    }
}
