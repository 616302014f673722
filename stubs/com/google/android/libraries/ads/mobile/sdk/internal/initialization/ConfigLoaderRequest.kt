// Stand-in for the ad SDK's ConfigLoaderRequest: what a settings (CLD) request carries; Gson writes it as JSON.
package com.google.android.libraries.ads.mobile.sdk.internal.initialization

data class ConfigLoaderRequest(
    val appId: String,
    val adUnitId: String?,
    val isCalledFromInit: Boolean,
    val packageName: String,
    val versionCode: Int?,
    val afmaVersion: String,
    val experimentIds: String,
)
