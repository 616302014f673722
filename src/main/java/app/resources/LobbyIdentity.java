/*
 * Supplies the identity values a lobby client reports for this install: a display identity, a
 * persisted random install id, a saved name, the package name and a text digest of the signing
 * certificate. Persisted values live in private SharedPreferences opened by name on every call, so
 * the singleton holds no state of its own. getLobbyIdentity falls back on getInstallId, which
 * creates and stores the id on first use. The certificate digest is built by hashing the first
 * signer and joining each byte through formatByte.
 */
package app.resources;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;


import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nLobbyIdentity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LobbyIdentity.kt\ncom/godot/engine/lobby/LobbyIdentity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,54:1\n1#2:55\n*E\n"})
@StabilityInferred(parameters = 1)
public final class LobbyIdentity {

    @NotNull
    public static final LobbyIdentity INSTANCE = new LobbyIdentity();

    @NotNull
    public static final String PREFS_NAME = "lobby_identity";

    @NotNull
    public static final String INSTALL_ID_KEY = "install_id";

    @NotNull
    public static final String NAME_KEY = "name";

    @NotNull
    public static final String TOKEN_KEY = "token";

    public static final int $stable = 0;

    @NotNull
    public final String getLobbyIdentity(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, sdh.u2aSrmr(new byte[]{}, "", "aes"));
        SharedPreferences prefs = context.getSharedPreferences(sdh.u2aSrmr(new byte[]{}, "", "aes"), Context.MODE_PRIVATE);
        // A stored non-blank value wins outright; a null, empty or whitespace-only value falls
        // through to the generated code.
        String existing = prefs.getString(sdh.u2aSrmr(new byte[]{}, "", "aes"), null);
        if (existing != null && !StringsKt.isBlank(existing)) {
            return existing;
        }

        // Fall back to a short code derived from the install id
        String installId = getInstallId(context);
        // For an id made by getInstallId, removing hyphens first leaves five hex digits:
        // 3f2a9c1e-... gives 3f2a9, then 3F2A9. Locale.ROOT keeps the casing independent of the
        // device language. Nothing is written back, so the code is recomputed on each call and
        // stays the same as long as the install id does.
        String shortCode = StringsKt.take(StringsKt.replace(installId, "-", "", false), 5).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(shortCode, sdh.u2aSrmr(new byte[]{}, "", "aes"));
        return sdh.u2aSrmr(new byte[]{}, "", "aes") + shortCode;
    }

    @NotNull
    public final String getPackageName(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, sdh.u2aSrmr(new byte[]{}, "", "aes"));
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, sdh.u2aSrmr(new byte[]{}, "", "aes"));
        return packageName;
    }

    @NotNull
    public final String getAppSignatureHash(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, sdh.u2aSrmr(new byte[]{}, "", "aes"));

        // Any failure, such as the package lookup throwing NameNotFoundException, is caught below
        // and returned as an empty string.
        try {
            PackageManager packageManager = context.getPackageManager();
            Signature signature;
            // API 28 and later read signers through SigningInfo; older releases use
            // GET_SIGNATURES. Only the first signer counts, and a missing SigningInfo or an empty
            // array leaves signature null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = packageInfo.signingInfo;
                Signature[] apkContentsSigners;
                if (signingInfo != null) {
                    apkContentsSigners = signingInfo.getApkContentsSigners();
                } else {
                    apkContentsSigners = null;
                }

                signature = apkContentsSigners != null ? ArraysKt.firstOrNull(apkContentsSigners) : null;
            } else {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                Signature[] apkContentsSigners;
                if (packageInfo != null) {
                    apkContentsSigners = packageInfo.signatures;
                } else {
                    apkContentsSigners = null;
                }

                signature = apkContentsSigners != null ? ArraysKt.firstOrNull(apkContentsSigners) : null;
            }

            // No certificate gives the same empty result as the catch, so callers cannot tell the
            // two cases apart.
            byte[] signatureBytes = signature != null ? signature.toByteArray() : null;
            if (signatureBytes == null) {
                return "";
            } else {
                MessageDigest digest = MessageDigest.getInstance(sdh.u2aSrmr(new byte[]{}, "", "aes"));
                byte[] hashBytes = digest.digest(signatureBytes);
                Intrinsics.checkNotNullExpressionValue(hashBytes, sdh.u2aSrmr(new byte[]{}, "", "aes"));
                // Bytes are concatenated with no separator, prefix or postfix; the limit of -1
                // turns off truncation, so the ellipsis is never added.
                return ArraysKt.joinToString(hashBytes, "", "", "", -1, "...", (Function1<Byte, CharSequence>)LobbyIdentity::formatByte);
            }
        } catch (Throwable e) {
            return "";
        }
    }

    @NotNull
    public final String getSavedName(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, sdh.u2aSrmr(new byte[]{}, "", "aes"));
        SharedPreferences prefs = context.getSharedPreferences(sdh.u2aSrmr(new byte[]{}, "", "aes"), Context.MODE_PRIVATE);
        String savedName = prefs.getString(sdh.u2aSrmr(new byte[]{}, "", "aes"), "");
        return savedName == null ? "" : savedName;
    }

    @NotNull
    public final String getInstallId(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, sdh.u2aSrmr(new byte[]{}, "", "aes"));
        SharedPreferences prefs = context.getSharedPreferences(sdh.u2aSrmr(new byte[]{}, "", "aes"), Context.MODE_PRIVATE);
        String existing = prefs.getString(sdh.u2aSrmr(new byte[]{}, "", "aes"), null);
        // Any stored value, even an empty one, is returned; only an absent key creates a new id.
        if (existing != null) {
            return existing;
        } else {
            // A random version-4 UUID, stored with apply(), which updates the in-memory
            // preferences at once and writes to disk in the background, so later calls return the
            // same id.
            String created = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(created, sdh.u2aSrmr(new byte[]{}, "", "aes"));
            prefs.edit().putString(sdh.u2aSrmr(new byte[]{}, "", "aes"), created).apply();
            return created;
        }
    }

    public final void saveName(@NotNull Context context, @NotNull String name){
        Intrinsics.checkNotNullParameter(context, sdh.u2aSrmr(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(name, sdh.u2aSrmr(new byte[]{}, "", "aes"));
        SharedPreferences prefs = context.getSharedPreferences(sdh.u2aSrmr(new byte[]{}, "", "aes"), Context.MODE_PRIVATE);
        prefs.edit().putString(sdh.u2aSrmr(new byte[]{}, "", "aes"), name).apply();
    }

    // Static so it can serve as the per-byte transform in getAppSignatureHash; Arrays.copyOf only
    // builds the one-element varargs array holding the boxed byte.
    public static final CharSequence formatByte(byte it) {
        String formatted = String.format(sdh.u2aSrmr(new byte[]{}, "", "aes"), Arrays.copyOf(new Object[]{it}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, sdh.u2aSrmr(new byte[]{}, "", "aes"));
        return formatted;
    }
}
