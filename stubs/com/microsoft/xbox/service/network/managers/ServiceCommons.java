// Stand-in for the ad glue's lifecycle hooks: the host's pause/resume reach no ad service here.
package com.microsoft.xbox.service.network.managers;

import android.app.Activity;
import android.util.Log;

public final class ServiceCommons {
    private ServiceCommons() {
    }

    public static void onHostPause(Activity activity) {
        Log.i("ServiceCommons", "onHostPause " + activity.getClass().getSimpleName());
    }

    public static void onHostResume(Activity activity) {
        Log.i("ServiceCommons", "onHostResume " + activity.getClass().getSimpleName());
    }
}
