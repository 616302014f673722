package com.syvora.engine;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

import java.util.Map;

import app.resources.MarketplaceAuth;

public final class MarketplacePopupDetail$ImageRequestWithHeaders extends ImageRequest {
    public final String url;

    public MarketplacePopupDetail$ImageRequestWithHeaders(String imageUrl, int i, int i2, Response.Listener<Bitmap> listener, ImageView.ScaleType scaleType, Bitmap.Config config, Response.ErrorListener errorListener) {
        super(imageUrl, listener, i, i2, scaleType, config, errorListener);
        this.url = imageUrl;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MarketplaceAuth.INSTANCE.getHeadersForUrl(this.url);
    }
}
