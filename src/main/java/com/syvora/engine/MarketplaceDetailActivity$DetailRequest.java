package com.syvora.engine;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.resources.MarketplaceAuth;
import app.resources.StringDecoder;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nMarketplaceDetailActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MarketplaceDetailActivity.kt\ncom/godot/engine/MarketplaceDetailActivity$loadItem$request$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,265:1\n1#2:266\n*E\n")
public final class MarketplaceDetailActivity$DetailRequest extends StringRequest {
   public MarketplaceDetailActivity$DetailRequest(String url, Response.Listener<String> listener,
         Response.ErrorListener errorListener) {
      super(0, url, listener, errorListener);
   }

   @Override
   public Map<String, String> getHeaders() {
      HashMap headers = MapsKt.hashMapOf(
            TuplesKt.to(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")),
            TuplesKt.to(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")),
            TuplesKt.to(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")));
      headers.putAll(MarketplaceAuth.INSTANCE.getAuthHeaders());
      return headers;
   }
}
