/*
 * Signs string payloads through a native library, loaded once in the static initializer. When
 * loading fails, isConfigured returns false and sign returns an empty string without touching
 * native code. The same fallbacks apply if a native call throws, so callers only need to check for
 * false or an empty result.
 */
package com.syvora.engine;

import androidx.annotation.Keep;

import app.resources.StringDecoder;

@Keep
public final class MarketplaceNativeSigner {

    private static final boolean LOADED;

    static {
        boolean ok;
        try {
            String libName = StringDecoder.decode(new byte[]{}, "", "aes");
            // Any Throwable, UnsatisfiedLinkError included, is caught so class initialization
            // never fails; LOADED records the outcome.
            System.loadLibrary(libName);
            ok = true;
        } catch (Throwable t) {
            ok = false;
        }
        LOADED = ok;
    }

    private MarketplaceNativeSigner() {}

    public static boolean isConfigured() {
        if (!LOADED) return false;
        try {
            return nativeIsConfigured();
        } catch (Throwable t) {
            return false;
        }
    }

    public static String sign(String payload) {
        // A null payload returns "" before any native call, and a null native result also becomes
        // "".
        if (!LOADED || payload == null) return "";
        try {
            String result = nativeSign(payload);
            return result != null ? result : "";
        } catch (Throwable t) {
            return "";
        }
    }

    private static native String nativeSign(String payload);

    private static native boolean nativeIsConfigured();
}
