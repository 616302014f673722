package com.syvora.engine;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

import java.util.Map;

import app.resources.MarketplaceAuth;

public final class MarketplaceDetailActivity$ThumbnailRequest extends ImageRequest {
   public final String imageUrl;

   public MarketplaceDetailActivity$ThumbnailRequest(String url, int maxWidth, int maxHeight, Response.Listener<Bitmap> listener,
         ImageView.ScaleType scaleType, Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
      super(url, listener, maxWidth, maxHeight, scaleType, decodeConfig, errorListener);
      this.imageUrl = url;
   }

   @Override
   public Map<String, String> getHeaders() {
      return MarketplaceAuth.INSTANCE.getHeadersForUrl(this.imageUrl);
   }
}
