// Stand-in for the ad SDK's FullScreenContentError: why a full-screen ad could not be shown.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class FullScreenContentError extends AdError {
    public static final int CODE_AD_REUSED = 1;
    public static final int CODE_NOT_SHOWABLE = 2;

    public FullScreenContentError(int code, String message) {
        super(code, message);
    }
}
