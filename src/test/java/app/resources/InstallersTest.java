/*
 * Robolectric tests for the runtime installers behind the game launcher. They cover the package
 * manager's setup, the points where each installer stops on its hidden values, the chunk stream
 * that feeds zstd, entry and ELF checks with progress percentages, the class-loader path patcher
 * and the storage-folder helpers. ShadowLog output is read back to confirm which branch ran where
 * a method returns nothing.
 */
package app.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import org.robolectric.RuntimeEnvironment;

import com.github.luben.zstd.Zstd;
import com.github.luben.zstd.ZstdInputStream;
import com.syvora.engine.Launcher.GamePackageManager;

import dalvik.system.PathClassLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InstallersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * True when any log under the tag at that priority contains the text.
     */
    private static boolean logged(String tag, int level, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.type == level && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    // The game screen's setup, as GameActivity.onCreate calls it.
    @Test
    public void gameScreenGetsRuntimeFolderAndLoadsNoLibraryWithoutBundle() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        GamePackageManager manager = GamePackageManager.Companion.getOrCreate(app);
        // The application and an activity get back the same manager, so both contexts share one
        // instance.
        assertSame(manager, GamePackageManager.Companion.getOrCreate(activity));
        // Called before the extract folder is read; the folder then exists.
        manager.initFromActivity(activity);
        File dir = manager.getExtractDir();
        assertTrue(dir.isDirectory());
        // The extract folder is added to the activity's class loader before libraries load.
        NativeLibraryPathPatcher.INSTANCE.addDexPath(activity.getClassLoader(), dir);
        manager.loadSharedLibraries();
        // With no bundle extracted, nothing is loaded. The INFO "not ready" and WARN "no game
        // library loaded" logs show the no-bundle path ran without throwing.
        assertTrue(logged(GamePackageManager.TAG, Log.INFO, "not ready"));
        assertTrue(logged(GamePackageManager.TAG, Log.WARN, "no game library loaded"));
        // The manager's resources resolve the same app_name as the application.
        assertEquals(app.getString(com.syvora.engine.R.string.app_name),
                manager.getResources().getString(com.syvora.engine.R.string.app_name));
    }

    // Where each installer stops: hidden file and cipher names, and EncryptedStrings.
    @Test
    public void installersStopAtTheirHiddenValues() throws Exception {
        List<Integer> progress = new ArrayList<>();
        assertThrows(IllegalArgumentException.class,
                () -> EncryptedAssetLoader.getBundleFile(app, progress::add));
        assertThrows(IllegalArgumentException.class, () -> EncryptedAssetLoader.openEntry(app, "pack.zip"));
        // Both calls throw IllegalArgumentException before any progress is reported.
        assertTrue(progress.isEmpty());

        RuntimeBundleInstaller installer = RuntimeBundleInstaller.INSTANCE;
        File manifest = new File(app.getFilesDir(), "manifest");
        Files.write(manifest.toPath(), new byte[12]);
        // 12 bytes is too short and gives IllegalArgumentException. 40 bytes gets past the length
        // check and stops at the cipher lookup with NoSuchAlgorithmException.
        assertThrows(IllegalArgumentException.class, () -> installer.readEncryptedJson(manifest));
        Files.write(manifest.toPath(), new byte[40]);
        assertThrows(NoSuchAlgorithmException.class, () -> installer.readEncryptedJson(manifest));
        assertThrows(IllegalArgumentException.class, installer::deriveKey);

        // AssetInstaller fails its static initialisation, so construction throws
        // ExceptionInInitializerError wrapping an IllegalStateException.
        Throwable stop = assertThrows(ExceptionInInitializerError.class, () -> new AssetInstaller(app));
        assertTrue(stop.getCause() instanceof IllegalStateException);
    }

    // The chunk stream counts what it hands zstd and checks each chunk's length.
    @Test
    public void chunkStreamFeedsZstdAndChecksChunkLength() throws Exception {
        byte[] plain = "runtime library bytes, runtime library bytes".getBytes(StandardCharsets.UTF_8);
        byte[] packed = Zstd.compress(plain);
        RuntimeBundleInstaller.DecryptedHolderInputStream holder =
                new RuntimeBundleInstaller.DecryptedHolderInputStream(app, new byte[32], new JSONArray());
        holder.currentStream = new ByteArrayInputStream(packed);
        // entrySize is the byte count the chunk must deliver, here the whole packed length.
        holder.entrySize = packed.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new ZstdInputStream(holder)) {
            // A 7-byte buffer forces many small reads through the stream.
            byte[] buffer = new byte[7];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        assertArrayEquals(plain, out.toByteArray());
        // getTotalBytesRead counts the compressed bytes handed to zstd, not the decompressed
        // output.
        assertEquals(packed.length, holder.getTotalBytesRead());

        RuntimeBundleInstaller.DecryptedHolderInputStream shortChunk =
                new RuntimeBundleInstaller.DecryptedHolderInputStream(app, new byte[32], new JSONArray());
        shortChunk.currentStream = new ByteArrayInputStream(new byte[3]);
        // The chunk claims 4 bytes but holds 3. The first read returns those 3, and the next read
        // finds the stream ended short and throws IllegalStateException.
        shortChunk.entrySize = 4;
        assertEquals(3, shortChunk.read(new byte[8], 0, 8));
        assertThrows(IllegalStateException.class, () -> shortChunk.read(new byte[8], 0, 8));
    }

    @Test
    public void entryChecksSizeElfAndProgress() throws Exception {
        RuntimeBundleInstaller installer = RuntimeBundleInstaller.INSTANCE;
        File elf = new File(app.getFilesDir(), "liba.so");
        // Six bytes that start with the ELF magic 0x7F 'E' 'L' 'F'; the second file stops after
        // three bytes.
        Files.write(elf.toPath(), new byte[]{0x7F, 'E', 'L', 'F', 1, 1});
        File other = new File(app.getFilesDir(), "b.bin");
        Files.write(other.toPath(), new byte[]{0x7F, 'E', 'L'});
        assertTrue(installer.isElfFile(elf));
        assertFalse(installer.isElfFile(other));
        // verifyEntry passes when the file exists and its length equals the entry's stored size: 6
        // matches, while 5 or a missing file fails.
        assertTrue(installer.verifyEntry(elf, new JSONObject().put("", 6), false));
        assertFalse(installer.verifyEntry(elf, new JSONObject().put("", 5), false));
        assertFalse(installer.verifyEntry(new File(app.getFilesDir(), "none"), new JSONObject().put("", 6), false));
        // isBundleValid is false when its state file is missing.
        assertFalse(installer.isBundleValid(new File(app.getFilesDir(), "no_state"), 1, "x86_64", new JSONArray(),
                app.getFilesDir()));

        List<Integer> percents = new ArrayList<>();
        kotlin.jvm.functions.Function1<RuntimeBundleInstaller.Progress, kotlin.Unit> listener = p -> {
            percents.add(p.getPercentage());
            return kotlin.Unit.INSTANCE;
        };
        installer.reportProgress(listener, "a", 50, 200);
        installer.reportProgress(listener, "a", 500, 200);
        installer.reportProgress(listener, "a", 0, 0);
        // Percent is done * 100 / total. 50 of 200 gives 25, 500 of 200 is capped at 100, and a
        // total of 0 reports 100 rather than dividing by zero.
        assertEquals(List.of(25, 100, 100), percents);
    }

    @Test
    public void pathPatcherNeedsFolderAndStopsAtHiddenFieldNames() throws Exception {
        File file = new File(app.getFilesDir(), "plain");
        Files.write(file.toPath(), new byte[1]);
        NativeLibraryPathPatcher patcher = NativeLibraryPathPatcher.INSTANCE;
        // A plain file rather than a folder is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> patcher.addDexPath(getClass().getClassLoader(), file));

        Field pathList = patcher.findField(PathClassLoader.class, "pathList");
        // findField searches superclasses: pathList is found on BaseDexClassLoader, not on
        // PathClassLoader. An unknown name throws IllegalStateException.
        assertEquals("dalvik.system.BaseDexClassLoader", pathList.getDeclaringClass().getName());
        assertThrows(IllegalStateException.class, () -> patcher.findField(PathClassLoader.class, "noSuchField"));

        // A PathClassLoader with no dex path and filesDir as its library search path.
        PathClassLoader loader = new PathClassLoader("", app.getFilesDir().getPath(), null);
        Object list = pathList.get(loader);
        Object before = patcher.findField(list.getClass(), "nativeLibraryDirectories").get(list);
        patcher.addDexPath(loader, app.getCacheDir());
        // The patcher logs a warning and returns without failing, and nativeLibraryDirectories is
        // left unchanged.
        assertEquals(before, patcher.findField(list.getClass(), "nativeLibraryDirectories").get(list));
        assertTrue(logged("", Log.WARN, ""));
    }

    @Test
    public void storageDirsMakeFoldersAndCheckThem() throws Exception {
        File made = StorageDirs.ensureDirectory(app.getFilesDir(), "packs");
        assertTrue(made.isDirectory());
        File blocker = new File(app.getFilesDir(), "blocker");
        Files.write(blocker.toPath(), new byte[1]);
        // When the parent is a file, the folder cannot be made. ensureDirectory still returns the
        // File, which is not a directory, and logs an error naming it.
        assertFalse(StorageDirs.ensureDirectory(blocker, "packs").isDirectory());
        assertTrue(logged("", Log.ERROR, "packs"));

        assertTrue(StorageDirs.hasAllDirectories(app));
        File external = app.getExternalFilesDir(null);
        assertTrue(external.delete());
        // Replacing the external files folder with a plain file makes hasAllDirectories false.
        Files.write(external.toPath(), new byte[1]);
        assertFalse(StorageDirs.hasAllDirectories(app));
    }
}
