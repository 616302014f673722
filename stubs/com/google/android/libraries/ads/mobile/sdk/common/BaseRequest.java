// Stand-in for the ad SDK's BaseRequest: the request fields every ad format shares (the ad unit id).
package com.google.android.libraries.ads.mobile.sdk.common;

public abstract class BaseRequest {
    private final String adUnitId;

    protected BaseRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
