// Stand-in for the ad glue's main ad back-end: nothing to tear down, no ad is ever shown.
package com.unity3d.myads;

import android.util.Log;

public final class MyAdsApp {
    private MyAdsApp() {
    }

    public static void destroy() {
        Log.i("MyAdsApp", "destroy");
    }
}
