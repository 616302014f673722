/*
 * Each public method except shutdown passes its work to run, so tasks queue on the single worker
 * and execute strictly in call order; a fetch queued right after ensureSession therefore sees the
 * token that ensureSession stored. Until a token exists, requests go out without an Authorization
 * header. Posts share post and jsonOf and report a plain Boolean. Reads parse the reply into a
 * RoomPage or a List of Sticker and hand it over in a BoxedResult, or hand over the caught
 * exception as a failure. Every path ends in request, which opens a fresh connection for each
 * attempt and retries only connection errors.
 */
package app.resources;

import android.content.Context;
import android.util.Log;

import com.syvora.engine.lobby.LobbyConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.DeviceInfo;
import app.RoomLeader;
import app.RoomPage;
import app.Sticker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Client of the lobby chat server: JSON over HTTP, one call at a time on a worker thread.
 * A session (from {@link LobbyIdentity}) gives the token that every later call carries.
 * Callbacks run on the worker thread.
 */
public final class LobbyApi {
    /**
     * Log tag for the warnings that ensureSession and post write when a call fails.
     */
    private static final String TAG = "LobbyApi";

    /**
     * Used only to look up the identity and device values sent by ensureSession and sendMessage.
     */
    @NotNull
    public final Context context;
    /**
     * Read afresh on every request, so room id, base URL, retry count and timeout take whatever
     * values it returns at that moment.
     */
    @NotNull
    public final LobbyConfig settings;
    /**
     * A single thread, so tasks never overlap, and the token written by one task is in place
     * before any later-queued request reads it.
     */
    @NotNull
    public final ExecutorService worker;
    /**
     * Null until ensureSession stores a non-empty server token, and nothing here sets it back to
     * null. It is volatile because the worker writes it while this public field can be read from
     * any thread.
     */
    @Nullable
    public volatile String token;

    public LobbyApi(@NotNull Context context, @NotNull LobbyConfig settings) {
        this.context = context;
        this.settings = settings;
        // Each LobbyApi owns its own worker, so calls on two instances run in parallel with each
        // other; only calls on one instance are ordered.
        this.worker = Executors.newSingleThreadExecutor();
    }

    /** Answers true once a session token is held, asking the server for one if needed. */
    public final void ensureSession(@NotNull Function1<? super Boolean, Unit> callback) {
        run(() -> {
            // An existing token skips the network, so a repeated call answers true without
            // contacting the server.
            if (token == null) {
                try {
                    LobbyIdentity identity = LobbyIdentity.INSTANCE;
                    // The session body is built from identity and device lookups on the worker
                    // thread; a failure in any lookup lands in the catch below just like a network
                    // error.
                    JSONObject body = new JSONObject()
                            .put("name", identity.getLobbyIdentity(context))
                            .put("install_id", identity.getInstallId(context))
                            .put("package", identity.getPackageName(context))
                            .put("signature", identity.getAppSignatureHash(context))
                            .put("device", DeviceInfo.INSTANCE.getDeviceName(context));
                    // optString with a default of "" means that a reply lacking "token", or
                    // carrying an empty one, leaves token null, and the callback then gets false.
                    String received = request("POST", "/session", body).optString("token", "");
                    if (!received.isEmpty()) {
                        token = received;
                    }
                } catch (Exception e) {
                    // Any failure, including the IllegalStateException that request throws for an
                    // HTTP error status and a JSONException from a malformed reply, is only
                    // logged; the callback below still runs.
                    Log.w(TAG, "session failed", e);
                }
            }
            // Reached on every path of the task, so the caller is answered whether the session
            // call worked or not.
            callback.invoke(token != null);
        });
    }

    /** Messages of the room after {@code after} (the newest {@code limit} when 0), as a {@link RoomPage}. */
    public final void fetchMessages(long after, int limit, @NotNull Function1<? super BoxedResult, Unit> callback) {
        run(() -> {
            Object value;
            try {
                // The query is built by concatenation: with a room id of r1, after 120 and limit
                // 50, the path becomes /rooms/r1/messages?after=120&limit=50.
                JSONObject json = request("GET", "/rooms/" + settings.getRoomId()
                        + "/messages?after=" + after + "&limit=" + limit, null);
                List<MediaItem> messages = new ArrayList<>();
                // A missing "messages" key, or one whose value is not an array, leaves the list
                // empty instead of failing the call.
                JSONArray array = json.optJSONArray("messages");
                for (int i = 0; array != null && i < array.length(); i++) {
                    // getLong("id") throws when an entry has no numeric id, and that one entry
                    // fails the whole page. The other fields fall back to "" or false, and the
                    // fifth constructor argument is always the empty string.
                    JSONObject m = array.getJSONObject(i);
                    messages.add(new MediaItem(m.getLong("id"), m.optString("text"), m.optString("channel"),
                            m.optString("sender"), "", m.optBoolean("mine"), m.optString("image_url"),
                            m.optString("type"), m.optString("device")));
                }
                // The pinned object is optional; when it is absent, RoomPage gets null in place of
                // a RoomLeader.
                JSONObject pinned = json.optJSONObject("pinned");
                // online defaults to 0. cursor defaults to the after value, so a reply without one
                // keeps the caller where it was: after 120 with no cursor in the reply gives 120.
                value = new RoomPage(json.optInt("online"),
                        pinned == null ? null : new RoomLeader(pinned.optString("title"), pinned.optString("content")),
                        messages, json.optLong("cursor", after));
            } catch (Exception e) {
                // Every exception becomes a boxed failure instead of escaping the task, so the
                // callback always receives a BoxedResult.
                value = ResultKt.createFailure(e);
            }
            callback.invoke(new BoxedResult(value));
        });
    }

    /**
     * post adds the room prefix, so this request lands on /rooms/{roomId}/messages with the text
     * and the device name as its body.
     */
    public final void sendMessage(@NotNull String text, @NotNull Function1<? super Boolean, Unit> callback) {
        post("/messages", jsonOf("text", text, "device", DeviceInfo.INSTANCE.getDeviceName(context)), callback);
    }

    public final void sendSticker(int stickerId, @NotNull Function1<? super Boolean, Unit> callback) {
        // Sticker sends go to the room path /rooms/{roomId}/stickers, while fetchStickers reads
        // the path /stickers, which has no room in it.
        post("/stickers", jsonOf("sticker_id", stickerId), callback);
    }

    public final void sendReport(@NotNull String category, @NotNull String text,
            @NotNull Function1<? super Boolean, Unit> callback) {
        // Goes to /rooms/{roomId}/reports with both strings sent exactly as given.
        post("/reports", jsonOf("category", category, "text", text), callback);
    }

    /** The stickers the server offers, as a {@code List<Sticker>}. */
    public final void fetchStickers(@NotNull Function1<? super BoxedResult, Unit> callback) {
        run(() -> {
            Object value;
            try {
                // getJSONArray, unlike the optJSONArray used in fetchMessages, throws when
                // "stickers" is missing, so such a reply yields a failure rather than an empty
                // list.
                JSONArray array = request("GET", "/stickers", null).getJSONArray("stickers");
                List<Sticker> stickers = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject s = array.getJSONObject(i);
                    // Each entry needs an integer id; a missing image_url becomes "".
                    stickers.add(new Sticker(s.getInt("id"), s.optString("image_url")));
                }
                value = stickers;
            } catch (Exception e) {
                value = ResultKt.createFailure(e);
            }
            callback.invoke(new BoxedResult(value));
        });
    }

    public final void shutdown() {
        // shutdownNow interrupts the running task and discards queued ones, so their callbacks
        // never run; calls made afterwards are dropped by run.
        worker.shutdownNow();
    }

    /**
     * The response body is ignored on success. Any exception, HTTP status errors included, is
     * logged with the path and turned into false.
     */
    private void post(String path, JSONObject body, Function1<? super Boolean, Unit> callback) {
        run(() -> {
            boolean ok;
            try {
                request("POST", "/rooms/" + settings.getRoomId() + path, body);
                ok = true;
            } catch (Exception e) {
                Log.w(TAG, "request failed: " + path, e);
                ok = false;
            }
            callback.invoke(ok);
        });
    }

    private void run(Runnable task) {
        // After shutdown the task is skipped without a word rather than handed to execute, so the
        // caller's callback is never invoked.
        if (!worker.isShutdown()) {
            worker.execute(task);
        }
    }

    /**
     * Reads its arguments as key, value, key, value: jsonOf("sticker_id", 7) gives
     * {"sticker_id":7}. Keys must be Strings and the count must be even, because an odd count
     * makes pairs[i + 1] run past the end of the array.
     */
    private static JSONObject jsonOf(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            // JSONException is checked, so wrapping it in an unchecked exception lets the send
            // methods build their bodies inline, without a try block.
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /** One call; a failed connection is tried again up to retryCount times, an HTTP error is not. */
    private JSONObject request(String method, String path, @Nullable JSONObject body) throws IOException, JSONException {
        // Holds the connection error of the most recent attempt; it is thrown when every attempt
        // fails.
        IOException lastError = null;
        // Math.max guarantees at least one attempt: a retryCount of 0 or less still tries once,
        // and 3 tries up to three times.
        for (int attempt = 0; attempt < Math.max(1, settings.getRetryCount()); attempt++) {
            HttpURLConnection connection = null;
            try {
                // A new connection is opened on each attempt, so a failed one is never reused.
                connection = (HttpURLConnection) new URL(settings.getBaseUrl() + path).openConnection();
                connection.setRequestMethod(method);
                // The connect timeout reuses the read-timeout setting; both narrow the long to an
                // int.
                connection.setConnectTimeout((int) settings.getReadTimeoutMillis());
                connection.setReadTimeout((int) settings.getReadTimeoutMillis());
                connection.setRequestProperty("Accept", "application/json");
                // The volatile token is read once, so the null check and the header use the same
                // value even if another thread sets the token in between.
                String current = token;
                if (current != null) {
                    connection.setRequestProperty("Authorization", "Bearer " + current);
                }
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    // try-with-resources closes the output stream, finishing the body before
                    // getResponseCode asks for the status.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                // A connection failure here or earlier throws IOException, which the catch below
                // records before the loop tries again.
                int code = connection.getResponseCode();
                // For an error status the body comes from the error stream, which may be null;
                // readAll turns null into "".
                String text = readAll(code < 400 ? connection.getInputStream() : connection.getErrorStream());
                if (code >= 400) {
                    // IllegalStateException is not an IOException, so it passes the catch and
                    // leaves the loop: the first HTTP error ends the call, with the status,
                    // method, path and body in its message.
                    throw new IllegalStateException("HTTP " + code + " " + method + " " + path + ": " + text);
                }
                // An empty body parses as "{}", so callers read their defaults instead of getting
                // a JSON error. A body that is not JSON throws JSONException, which is not retried
                // either.
                return new JSONObject(text.isEmpty() ? "{}" : text);
            } catch (IOException e) {
                // Only IOException is caught, so only transport failures lead to another attempt.
                lastError = e;
            } finally {
                if (connection != null) {
                    // Runs after every attempt, including the one that returns, since the response
                    // text has already been read by then.
                    connection.disconnect();
                }
            }
        }
        // Reached only when every attempt threw IOException, so lastError is set: each pass of the
        // loop either returns, throws something else, or stores an IOException here.
        throw lastError;
    }

    private static String readAll(@Nullable InputStream in) throws IOException {
        // Null comes from getErrorStream when the response has no error body.
        if (in == null) {
            return "";
        }
        // The stream is closed on every exit, including a failed read.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding only after all bytes are collected keeps a multi-byte UTF-8 character
            // intact even when it is split across two reads.
            return out.toString("UTF-8");
        }
    }
}
