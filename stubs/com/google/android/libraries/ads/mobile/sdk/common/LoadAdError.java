// Stand-in for the ad SDK's LoadAdError: why an ad did not load (code and message).
package com.google.android.libraries.ads.mobile.sdk.common;

public final class LoadAdError extends AdError {
    public static final int CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
