// Stand-in for the ad SDK's FullScreenContentError: why a full-screen ad could not be shown.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class FullScreenContentError {
    public static final int CODE_AD_REUSED = 1;
    public static final int CODE_NOT_SHOWABLE = 2;

    private final int code;
    private final String message;

    public FullScreenContentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
