// Stand-in for the ad glue's banner watcher: it would reload the banner on connectivity changes; no banner is shown.
package com.microsoft.xbox.service.network;

import android.app.Activity;
import android.util.Log;

public final class BannerNetworkWatcher {
    private BannerNetworkWatcher() {
    }

    public static void start(Activity activity) {
        Log.i("BannerNetworkWatcher", "start " + activity.getClass().getSimpleName());
    }
}
