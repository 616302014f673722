// Stand-in for the ad SDK's AdError: the code and message that its load and show errors carry.
package com.google.android.libraries.ads.mobile.sdk.common;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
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
