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
        // StorageVolume.getDirectory exists only from API 30. Older releases fall back to the
        // Environment path.
        return Build.VERSION.SDK_INT >= 30 ? primaryStorageVolumeDir(context) : legacyExternalStorageDir();
    }

    @Nullable
    public static final File legacyExternalStorageDir() {
        String state = Environment.getExternalStorageState();
        File directory;
        // Both read-write and read-only mounts yield a directory. Any other state, such as removed
        // or unmounted, returns null.
        if (!Preconditions2.areEqual(state, "mounted") && !Preconditions2.areEqual(state, "mounted_ro")) {
            directory = null;
        } else {
            directory = Environment.getExternalStorageDirectory();
        }

        return directory;
    }

    @RequiresSdk(30)
    @Nullable
    public static final File primaryStorageVolumeDir(@NonNull Context context) {
        Preconditions2.checkNotNullParameter(context, "context");
        StorageManager storageManager = context.getSystemService(StorageManager.class);
        File directory;
        // A missing service or primary volume yields null instead of throwing.
        if (storageManager != null) {
            StorageVolume volume = storageManager.getPrimaryStorageVolume();
            if (volume != null) {
                directory = volume.getDirectory();
                return directory;
            }
        }

        directory = null;
        return directory;
    }
}
