// Stand-in for the ad glue's "ir" ad back-end: nothing to tear down, no ad is ever shown.
package com.unity3d.ir;

import android.util.Log;

public final class MyAdsApp {
    private MyAdsApp() {
    }

    public static void destroy() {
        Log.i("MyAdsApp.ir", "destroy");
    }
}
