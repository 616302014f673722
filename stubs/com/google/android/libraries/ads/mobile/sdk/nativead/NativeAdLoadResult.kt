// Stand-in for the ad SDK's NativeAdLoadResult: the outcome of a native/banner load (banner success only here).
package com.google.android.libraries.ads.mobile.sdk.nativead

sealed class NativeAdLoadResult {
    class BannerAdSuccess(val ad: Any) : NativeAdLoadResult()
}
