/*
 * A Volley image request that keeps its URL and, whenever its headers are read, asks
 * MarketplaceAuth for the headers that belong to that URL.
 */
package com.syvora.engine;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

import java.util.Map;

import app.resources.MarketplaceAuth;

public final class PopupImageRequest extends ImageRequest {

    /**
     * Kept so getHeaders can pass exactly the URL given to the constructor.
     */
    public final String url;

    public PopupImageRequest(String url, int maxWidth, int maxHeight, Response.Listener<Bitmap> listener, ImageView.ScaleType scaleType, Bitmap.Config config, Response.ErrorListener errorListener) {
        super(url, listener, maxWidth, maxHeight, scaleType, config, errorListener);
        this.url = url;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Each call asks MarketplaceAuth anew, so no headers are stored in the request itself.
        return MarketplaceAuth.INSTANCE.getHeadersForUrl(this.url);
    }
}
