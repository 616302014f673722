/*
 * Volley POST request whose body is a JSON object sent as UTF-8 text, with the response handed to
 * the given listener as a string; the content type and a set of three fixed headers come from
 * overriding the request's hooks.
 */
package app.resources;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import org.json.JSONObject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

public final class AuthRequest extends StringRequest {
    public final JSONObject payload;

    public AuthRequest(String url, JSONObject payload, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.payload = payload;
    }

    @Override
    public byte[] getBody() {
        // The JSON is serialized on every getBody call, so changes made to payload before the
        // request is sent appear in the body.
        return this.payload.toString().getBytes(Charsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return sdh.u2aSrmr(new byte[]{}, "", "aes");
    }

    @Override
    public Map<String, String> getHeaders() {
        return MapsKt.mapOf(
            TuplesKt.to(sdh.u2aSrmr(new byte[]{}, "", "aes"), sdh.u2aSrmr(new byte[]{}, "", "aes")),
            TuplesKt.to(sdh.u2aSrmr(new byte[]{}, "", "aes"), sdh.u2aSrmr(new byte[]{}, "", "aes")),
            TuplesKt.to(sdh.u2aSrmr(new byte[]{}, "", "aes"), sdh.u2aSrmr(new byte[]{}, "", "aes"))
        );
    }
}
