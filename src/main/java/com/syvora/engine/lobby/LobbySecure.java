package com.syvora.engine.lobby;

import androidx.annotation.Keep;

import app.resources.StringDecoder;

/**
 * Native bridge that provides the Lobby base URL.
 *
 * Fail-closed layering:
 *   Layer 1 — .so loaded? (System.loadLibrary → true / catch → false)
 *   Layer 2 — JNI returns a non-null String?
 *   Layer 3 — String is trimmed
 *   Layer 4 — String starts with the expected prefix?
 *
 * If ALL layers pass → base URL is usable.
 * If ANY layer fails → "" empty (no crash).
 *
 * NEVER returns a fallback domain.
 */
@Keep
final class LobbySecure {

    private static final boolean LOADED;

    static {
        boolean ok = false;
        try {
            System.loadLibrary(StringDecoder.decode(new byte[]{}, "", "aes"));
            ok = true;
        } catch (Throwable ignored) {
        }
        LOADED = ok;
    }

    private LobbySecure() {
    }

    /**
     * Returns the verified base URL, or "" on ANY failure.
     *
     * Never logs the URL. Never returns a fallback domain.
     * Empty string means no usable base URL is available.
     */
    public static String getBaseUrl() {
        // Layer 1: .so loaded?
        if (!LOADED) return "";
        try {
            // Layer 2: JNI returns non-null?
            String url = nativeBaseUrl();
            if (url == null) return "";
            // Layer 3: trim
            String trimmed = url.trim();
            // Layer 4: starts with expected prefix?
            if (!trimmed.startsWith(StringDecoder.decode(new byte[]{}, "", "aes"))) return "";
            // Strip trailing slashes
            while (trimmed.endsWith("/")) trimmed = trimmed.substring(0, trimmed.length() - 1);
            return trimmed;
        } catch (Throwable t) {
            return "";
        }
    }

    private static native String nativeBaseUrl();
}
