// Stand-in for the ad glue's "fa" ad back-end: nothing to tear down, no ad is ever shown.
package com.unity3d.fa;

import android.util.Log;

public final class MyAdsApp {
    private MyAdsApp() {
    }

    public static void destroy() {
        Log.i("MyAdsApp.fa", "destroy");
    }
}
