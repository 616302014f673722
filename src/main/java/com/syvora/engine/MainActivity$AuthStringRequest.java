/*
 * Volley GET request returning a string body, sent with three fixed decoded header pairs plus the
 * current marketplace auth headers. Success and failure go to the listeners passed in.
 */
package com.syvora.engine;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.resources.MapFactory;
import app.resources.ResponseFactory;
import app.resources.SourceMap;
import app.resources.StringDecoder;
import app.resources.MarketplaceAuth;

@SourceMap("SMAP\nMainActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MainActivity.kt\ncom/godot/engine/MainActivity$jsonRequest$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1027:1\n1#2:1028\n*E\n")
public final class MainActivity$AuthStringRequest extends StringRequest {
   public MainActivity$AuthStringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
      // Method 0 selects GET in Volley's Request.Method.
      super(0, url, listener, errorListener);
   }

   @Override
   public Map<String, String> getHeaders() {
      // A new map per call keeps earlier auth values from lingering into later requests.
      HashMap headers = MapFactory.hashMapOf(ResponseFactory.pair(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")), ResponseFactory.pair(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")), ResponseFactory.pair(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")));
      // Added after the fixed pairs, so an auth header with the same name overrides the fixed
      // value.
      headers.putAll(MarketplaceAuth.INSTANCE.getAuthHeaders());
      return headers;
   }
}
