// Stand-in for the ad glue's "un" ad back-end: nothing to tear down, no ad is ever shown.
package com.unity3d.un;

import android.util.Log;

public final class MyAdsApp {
    private MyAdsApp() {
    }

    public static void destroy() {
        Log.i("MyAdsApp.un", "destroy");
    }
}
