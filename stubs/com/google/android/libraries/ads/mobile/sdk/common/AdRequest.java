// Stand-in for the ad SDK's AdRequest: a request for one ad unit, made by its Builder.
package com.google.android.libraries.ads.mobile.sdk.common;

public class AdRequest extends BaseRequest {
    private AdRequest(String adUnitId) {
        super(adUnitId);
    }

    public static final class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequest build() {
            return new AdRequest(adUnitId);
        }
    }
}
