package app.resources;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.function.IntConsumer;

import org.json.JSONException;

import kotlin.Unit;

/**
 * The game's assets out of the encrypted runtime bundle: {@link #getBundleFile} has
 * {@link RuntimeBundleInstaller} decrypt and unpack the bundle, {@link #openEntry} opens one of its entries.
 */
public final class EncryptedAssetLoader {

    private EncryptedAssetLoader() {
    }

    /** Installs the runtime bundle if needed, reporting 0-100 %, and returns its folder. */
    @NonNull
    public static File getBundleFile(@NonNull Context context, @NonNull IntConsumer onProgress)
            throws IOException, GeneralSecurityException, JSONException {
        return RuntimeBundleInstaller.INSTANCE.install(context, progress -> {
            onProgress.accept(progress.getPercentage());
            return Unit.INSTANCE;
        }).getDirectory();
    }

    /** Opens the entry {@code assetPath} of the installed runtime bundle. */
    @NonNull
    public static InputStream openEntry(@NonNull Context context, @NonNull String assetPath)
            throws IOException, GeneralSecurityException, JSONException {
        File directory = RuntimeBundleInstaller.INSTANCE.loadInstalled(context).getDirectory();
        return new BufferedInputStream(new FileInputStream(new File(directory, assetPath)));
    }
}
