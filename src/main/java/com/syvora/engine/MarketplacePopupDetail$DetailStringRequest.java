package com.syvora.engine;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.resources.MapFactory;
import app.resources.MarketplaceAuth;
import app.resources.ResponseFactory;
import app.resources.SourceMap;
import app.resources.StringDecoder;

@SourceMap("SMAP\nMarketplacePopupDetail.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MarketplacePopupDetail.kt\ncom/godot/engine/MarketplacePopupDetail$loadItem$request$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,254:1\n1#2:255\n*E\n")
public final class MarketplacePopupDetail$DetailStringRequest extends StringRequest {
    public MarketplacePopupDetail$DetailStringRequest(String str, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(0, str, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap headers = MapFactory.newHashMap(ResponseFactory.pair(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")), ResponseFactory.pair(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")), ResponseFactory.pair(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")));
        headers.putAll(MarketplaceAuth.INSTANCE.getAuthHeaders());
        return headers;
    }
}
