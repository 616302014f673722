// Stand-in for the ad glue's interstitial scheduler: no interstitial is ever scheduled or shown.
package com.unity3d.myads;

import android.util.Log;

public final class AdInters {
    private AdInters() {
    }

    public static void cancelPendingBackShow() {
        Log.i("AdInters", "cancelPendingBackShow");
    }
}
