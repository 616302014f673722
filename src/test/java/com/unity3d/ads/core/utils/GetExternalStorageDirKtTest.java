/*
 * Checks both ways GetExternalStorageDirKt finds external storage. The main path returns the
 * directory of the primary StorageManager volume. The legacy path returns
 * Environment.getExternalStorageDirectory() while the state is a mounted one, read-only included,
 * and null once the media is removed.
 */
package com.unity3d.ads.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

@RunWith(RobolectricTestRunner.class)
public class GetExternalStorageDirKtTest {
    @Test
    public void primaryVolumeDirectoryOnCurrentReleases() {
        Context app = RuntimeEnvironment.getApplication();
        // A directory under the cache dir gives the volume a real path inside the test sandbox.
        File sdcard = new File(app.getCacheDir(), "sdcard");
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", sdcard, "Internal", UserHandle.SYSTEM, Environment.MEDIA_MOUNTED)
                        .setIsPrimary(true).build());
        assertEquals(sdcard, GetExternalStorageDirKt.getExternalStorageDir(app));
    }

    @Test
    public void legacyPathOnlyWhileMounted() {
        // Read-only media still counts as mounted here.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        assertEquals(Environment.getExternalStorageDirectory(), GetExternalStorageDirKt.legacyExternalStorageDir());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertNull(GetExternalStorageDirKt.legacyExternalStorageDir());
    }
}
