// Stand-in for the ad SDK's InitializationConfig: the app id the SDK is initialised with.
package com.google.android.libraries.ads.mobile.sdk.initialization

class InitializationConfig(val applicationId: String)
