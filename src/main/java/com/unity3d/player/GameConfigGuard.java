/*
 * Computes an HMAC-SHA256 over the three launch extras, keyed with the app's package name, and
 * stores it as hex under EXTRA_SEAL; isSealed recomputes it on the received intent and compares
 * the two. sealIntent must run after all three extras are on the intent, since the seal covers
 * their values at that moment.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.resources.DirectGameLauncher;

/**
 * Seals the launch extras that {@link DirectGameLauncher} put on an engine intent, so that
 * {@link GameConfig} takes them only as this package's launcher wrote them.
 */
public final class GameConfigGuard {
    public static final String EXTRA_SEAL = "syvora.launch.seal";

    private GameConfigGuard() {
    }

    public static void sealIntent(Context context, Intent intent) {
        intent.putExtra(EXTRA_SEAL, computeSeal(context, intent));
    }

    public static boolean isSealed(Context context, Intent intent) {
        String seal = intent.getStringExtra(EXTRA_SEAL);
        // A missing seal fails, and changing any of the three extras after sealing changes the
        // payload and so the seal.
        return seal != null && seal.equals(computeSeal(context, intent));
    }

    static String computeSeal(Context context, Intent intent) {
        // Absent extras read as their defaults, so for example direct launch true, time 42 and no
        // banner extra give the payload "true|42|false".
        String payload = intent.getBooleanExtra(DirectGameLauncher.EXTRA_DIRECT_LAUNCH, false)
                + "|" + intent.getLongExtra(DirectGameLauncher.EXTRA_LAUNCH_TIME, 0L)
                + "|" + intent.getBooleanExtra(DirectGameLauncher.EXTRA_BANNER_TOP, false);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(context.getPackageName().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(payload.getBytes(StandardCharsets.UTF_8))) {
                // Two lowercase hex digits per byte, so the 32-byte MAC becomes a 64-character
                // string.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            // Wraps the checked crypto exception so that sealIntent and isSealed need not declare
            // it.
            throw new IllegalStateException(e);
        }
    }
}
