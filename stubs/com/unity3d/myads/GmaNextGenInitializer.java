// Stand-in for the app's ad glue GmaNextGenInitializer: initialises the (stand-in) ad SDK once per app id.
package com.unity3d.myads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class GmaNextGenInitializer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String initializedAppId;

    private GmaNextGenInitializer() {
    }

    /** Runs onReady on the main thread once the SDK is set up for appId; onFailed when there is no app id. */
    public static void initialize(Context context, String appId, Runnable onReady, Runnable onFailed) {
        if (context == null || TextUtils.isEmpty(appId)) {
            AdMobLog.skip("init", "no app id");
            MAIN.post(onFailed);
            return;
        }
        synchronized (GmaNextGenInitializer.class) {
            if (!appId.equals(initializedAppId)) {
                initializedAppId = appId;
                AdMobLog.event("init", AdMobLog.id(appId));
            }
        }
        MAIN.post(onReady);
    }
}
