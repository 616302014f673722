/*
 * Resolves the root directory of primary external storage, or null when it is unavailable. On API
 * 30 (R) and later it asks StorageManager for the primary volume's directory. On older versions it
 * checks the mounted state before returning the legacy Environment path.
 */
package com.unity3d.ads.core.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;

import app.resources.NonNull;
import app.resources.Nullable;
import app.resources.Preconditions2;
import app.resources.RequiresSdk;

public final class GetExternalStorageDirKt {
    @Nullable
    public static final File getExternalStorageDir(@NonNull final Context context) {
        Preconditions2.checkNotNullParameter(context, "context");
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? primaryStorageVolumeDir(context) : legacyExternalStorageDir();
    }

    @Nullable
    public static final File legacyExternalStorageDir() {
        String state = Environment.getExternalStorageState();
        // Only the mounted and mounted-read-only states yield a directory. Any other state, such
        // as removed or unmounted, returns null.
        if (!Preconditions2.areEqual(state, Environment.MEDIA_MOUNTED) && !Preconditions2.areEqual(state, Environment.MEDIA_MOUNTED_READ_ONLY)) {
            return null;
        } else {
            return Environment.getExternalStorageDirectory();
        }
    }

    @RequiresSdk(Build.VERSION_CODES.R)
    @Nullable
    public static final File primaryStorageVolumeDir(@NonNull Context context) {
        Preconditions2.checkNotNullParameter(context, "context");
        // The service and the volume are each null-checked, and the volume's directory may itself
        // be null, for example when it is not mounted. Any miss ends in null.
        StorageManager storageManager = context.getSystemService(StorageManager.class);
        if (storageManager != null) {
            StorageVolume volume = storageManager.getPrimaryStorageVolume();
            if (volume != null) {
                return volume.getDirectory();
            }
        }

        return null;
    }
}
