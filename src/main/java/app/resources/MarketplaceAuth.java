/*
 * Obtains and caches an access token by sending a natively signed payload to an auth URL resolved
 * through AddonApi, then hands it out as request headers. requestToken queues an asynchronous
 * AuthRequest whose callbacks go through handleAuthResponse or handleAuthError, while refreshToken
 * blocks on an HttpURLConnection; both end in storeToken. Token and expiry live in static volatile
 * fields shared by every caller, and isTokenValid gates both paths so a still-valid token causes
 * no network call. getAuthHeaders and getHeadersForUrl return an empty map until a valid token is
 * stored.
 */
package app.resources;

import android.content.Context;
import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvora.engine.MarketplaceNativeSigner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.io.ConstantsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nMarketplaceAuth.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MarketplaceAuth.kt\ncom/godot/engine/MarketplaceAuth\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,143:1\n1#2:144\n*E\n"})
public final class MarketplaceAuth {
    @NotNull
    public static final String authAppName = "pasaraddon_app_auth";
    // Seconds before the stored expiry at which isTokenValid already reports the token as stale,
    // so a new one gets requested.
    public static final long refreshMarginSeconds = 30L;
    public static final int retryLimit = 8;
    @NotNull
    public static final MarketplaceAuth INSTANCE = new MarketplaceAuth();
    // Set by storeToken; volatile so a token stored on a Volley callback thread is seen by callers
    // on other threads. Empty until the first accepted response.
    @NotNull
    public static volatile String token = "";
    // Expiry in Unix seconds, compared against System.currentTimeMillis() / 1000; zero until a
    // token is stored.
    public static volatile long tokenExpiry;

    // Success path for requestToken: the body is trimmed and a leading byte-order mark removed
    // before parsing, and any failure from parsing or from storeToken's checks is passed to
    // onError as a fixed prefix plus the exception message instead of propagating.
    public static final void handleAuthResponse(Function0<?> onSuccess, Function1<? super String, ?> onError, String response) {
        try {
            INSTANCE.storeToken(new JSONObject(StringsKt.removePrefix(StringsKt.trim(response).toString(), "\ufeff")));
            onSuccess.invoke();
        } catch (Exception e) {
            String message = e.getMessage();
            // Exceptions without a message get a fixed fallback text, so the concatenation never
            // yields the word null.
            if (message == null) {
                message = sdh.u2aSrmr(new byte[]{}, "", "aes");
            }
            onError.invoke(sdh.u2aSrmr(new byte[]{}, "", "aes") + message);
        }
    }

    // Failure path for requestToken: when the error carries a network response its status code is
    // placed in the message followed by ')', e.g. 401 gives prefix + "401)"; errors with no
    // response get a separate fixed message.
    public static final void handleAuthError(Function1<? super String, ?> onError, VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        Integer statusCode;
        if (networkResponse != null) {
            statusCode = networkResponse.statusCode;
        } else {
            statusCode = null;
        }
        onError.invoke(statusCode != null
                ? sdh.u2aSrmr(new byte[]{}, "", "aes") + statusCode + ")"
                : sdh.u2aSrmr(new byte[]{}, "", "aes"));
    }

    // Blocking counterpart of requestToken for callers off the main thread. Synchronized, so
    // concurrent callers of this method wait in turn and, once the first succeeds, the rest return
    // at the isTokenValid check. Failures are reported by throwing rather than through callbacks.
    public final synchronized void refreshToken(@NotNull Context context) throws IOException, JSONException {
        if (isTokenValid()) {
            // Token is already valid, no refresh needed
            return;
        }
        if (!MarketplaceNativeSigner.isConfigured()) {
            throw new IllegalStateException(sdh.u2aSrmr(new byte[]{}, "", "aes").toString());
        }
        String url = AddonApi.INSTANCE.resolveUrl(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        if (StringsKt.isBlank(url)) {
            throw new IllegalStateException(sdh.u2aSrmr(new byte[]{}, "", "aes").toString());
        }
        // A fresh timestamp and nonce are generated for every attempt, so no signed payload is
        // sent twice.
        String payload = buildSignedPayload(context).toString();
        byte[] body = payload.getBytes(Charsets.UTF_8);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(sdh.u2aSrmr(new byte[]{}, "", "aes"));
            connection.setDoOutput(true);
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            connection.setRequestProperty(sdh.u2aSrmr(new byte[]{}, "", "aes"), sdh.u2aSrmr(new byte[]{}, "", "aes"));
            connection.setRequestProperty(sdh.u2aSrmr(new byte[]{}, "", "aes"), sdh.u2aSrmr(new byte[]{}, "", "aes"));
            connection.setRequestProperty(sdh.u2aSrmr(new byte[]{}, "", "aes"), sdh.u2aSrmr(new byte[]{}, "", "aes"));
            // Closing the output stream finishes sending the body before getResponseCode waits for
            // the server's answer.
            try (OutputStream outputStream = connection.getOutputStream()) {
                outputStream.write(body);
            }

            int responseCode = connection.getResponseCode();
            // Anything outside 200–299 fails, e.g. 204 passes while 401 throws with the code in
            // the message; a 3xx only reaches here when the connection did not follow the
            // redirect.
            if (200 > responseCode || responseCode >= 300) {
                throw new IllegalStateException((sdh.u2aSrmr(new byte[]{}, "", "aes") + responseCode + ")").toString());
            }
            InputStream inputStream = connection.getInputStream();
            String response;
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), ConstantsKt.DEFAULT_BUFFER_SIZE)) {
                response = TextStreamsKt.readText(bufferedReader);
            }
            // Same normalization as handleAuthResponse: trim, drop a leading byte-order mark, then
            // storeToken validates and saves.
            storeToken(new JSONObject(StringsKt.removePrefix(StringsKt.trim(response).toString(), "\ufeff")));
        } finally {
            // Runs even when writing, reading or storeToken throws, so the connection is always
            // released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // Auth headers are only handed out for URLs on the auth server's scheme, host and port.
    @NotNull
    public final Map<String, String> getHeadersForUrl(@NotNull String url) {
        // Scheme and host compare ignoring case; ports compare as URI.getPort values, which are -1
        // when a URL omits the port, so a URL spelling out the default port does not match one
        // that omits it. A malformed URL on either side counts as cross-origin.
        String authUrl = AddonApi.INSTANCE.resolveUrl(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        boolean sameOrigin;
        try {
            URI requestUri = new URI(url);
            URI uri = new URI(authUrl);
            boolean schemeMatch = StringsKt.equals(requestUri.getScheme(), uri.getScheme(), true);
            boolean hostMatch = StringsKt.equals(requestUri.getHost(), uri.getHost(), true);
            boolean portMatch = requestUri.getPort() == uri.getPort();
            sameOrigin = schemeMatch && hostMatch && portMatch;
        } catch (Throwable e) {
            sameOrigin = false;
        }
        return sameOrigin ? getAuthHeaders() : new HashMap<>();
    }

    // Returns through onSuccess at once when the cached token is still valid, reports
    // configuration problems through onError without touching the network, and otherwise queues an
    // AuthRequest whose outcome arrives later on the Volley callbacks.
    public final void requestToken(@NotNull Context context, @NotNull RequestQueue requestQueue, @NotNull Function0<?> onSuccess, @NotNull Function1<? super String, ?> onError) {
        if (isTokenValid()) {
            onSuccess.invoke();
            return;
        }
        if (!MarketplaceNativeSigner.isConfigured()) {
            onError.invoke(sdh.u2aSrmr(new byte[]{}, "", "aes"));
            return;
        }
        String url = AddonApi.INSTANCE.resolveUrl(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        if (StringsKt.isBlank(url)) {
            onError.invoke(sdh.u2aSrmr(new byte[]{}, "", "aes"));
            return;
        }
        JSONObject payload = buildSignedPayload(context);
        Response.Listener<String> listener = response -> handleAuthResponse(onSuccess, onError, response);
        Response.ErrorListener errorListener = error -> handleAuthError(onError, error);
        AuthRequest authRequest = new AuthRequest(url, payload, listener, errorListener);
        // The tag lets the queue cancel pending auth requests as a group; caching is off so every
        // call reaches the server.
        authRequest.setTag(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        authRequest.setShouldCache(false);
        // 15-second timeout with one retry; Volley grows the timeout by 15000 × 1.0, so the retry
        // waits up to 30 seconds.
        authRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        requestQueue.add(authRequest);
    }

    // Validates a parsed response before it replaces the shared token: a boolean field that is
    // present and false throws with the server's message or a default text, and a blank token or
    // an expiry not after the current second throws, leaving the previous token and expiry
    // untouched.
    public final void storeToken(JSONObject payload) {
        if (!payload.optBoolean("", true)) {
            String message = payload.optString(sdh.u2aSrmr(new byte[]{}, "", "aes"), sdh.u2aSrmr(new byte[]{}, "", "aes"));
            throw new IllegalStateException(message);
        }
        String token = payload.optString(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        long tokenExpiry = payload.optLong(sdh.u2aSrmr(new byte[]{}, "", "aes"), 0L);
        // Any future expiry is accepted here, while isTokenValid also demands the 30-second
        // margin: at now = 1000 an expiry of 1020 is stored, yet isTokenValid is false right away.
        boolean isValid = !StringsKt.isBlank(token) && tokenExpiry > (System.currentTimeMillis() / 1000);
        if (isValid) {
            MarketplaceAuth.token = token;
            MarketplaceAuth.tokenExpiry = tokenExpiry;
        } else {
            throw new IllegalStateException(sdh.u2aSrmr(new byte[]{}, "", "aes").toString());
        }
    }

    // Returns the token behind a fixed prefix only while isTokenValid holds; otherwise an empty
    // string, which getAuthHeaders treats as no token.
    @NotNull
    public final String getToken() {
        if (isTokenValid()) {
            return sdh.u2aSrmr(new byte[]{}, "", "aes") + token;
        }
        return "";
    }

    public final boolean isTokenValid() {
        // At now = 1000 an expiry of 1031 passes and 1030 does not.
        return !StringsKt.isBlank(token) && tokenExpiry > ((System.currentTimeMillis() / 1000) + refreshMarginSeconds);
    }

    public final JSONObject buildSignedPayload(Context context) {
        try {
            String packageName = context.getApplicationContext().getPackageName();
            long timestamp = System.currentTimeMillis() / 1000;
            // 18 random bytes encode to exactly 24 URL-safe Base64 characters with no padding or
            // line breaks, so the nonce never contains the '|' separator used below.
            byte[] randomBytes = new byte[18];
            new SecureRandom().nextBytes(randomBytes);
            String nonce = Base64.encodeToString(randomBytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);

            // The JSON carries the same package name, timestamp and nonce next to the signature of
            // their '|'-joined string.
            String signature = MarketplaceNativeSigner.sign(packageName + "|" + timestamp + "|" + nonce);
            // A signature of any length other than 64 characters is rejected before anything is
            // sent.
            if (signature.length() != 64) {
                throw new IllegalStateException(sdh.u2aSrmr(new byte[]{}, "", "aes").toString());
            }
            return new JSONObject()
                    .put(sdh.u2aSrmr(new byte[]{}, "", "aes"), packageName)
                    .put(sdh.u2aSrmr(new byte[]{}, "", "aes"), timestamp)
                    .put(sdh.u2aSrmr(new byte[]{}, "", "aes"), nonce)
                    .put(sdh.u2aSrmr(new byte[]{}, "", "aes"), signature);
        } catch (JSONException e) {
            // JSONObject.put declares JSONException, which is rethrown unchecked so callers need
            // no handler.
            throw sneakyThrow(e);
        }
    }

    @NotNull
    public final Map<String, String> getAuthHeaders() {
        // A new mutable map on each call; with no valid token it stays empty rather than carrying
        // a blank header.
        HashMap<String, String> result = new HashMap<>();
        String authToken = INSTANCE.getToken();
        if (StringsKt.isBlank(authToken)) {
            authToken = null;
        }
        if (authToken != null) {
            result.put(sdh.u2aSrmr(new byte[]{}, "", "aes"), authToken);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original exception object is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
