/*
 * Installs bundled asset archives into the app's private data directory on one background thread,
 * and reports progress and a final result through a callback. runInstall first prepares a bundle
 * through EncryptedAssetLoader. It then extracts each entry of ASSET_PACKS into its own folder
 * under a common packs directory. After a pack extracts without error, the app version code is
 * stored in shared preferences under a key for that pack, so the pack is extracted again only
 * after the version changes. Each file is written to a temporary sibling and renamed into place,
 * with a copy as fallback. Helper methods keep a JSON pack list and a separately embedded pack,
 * which is guarded by a marker file and a completeness check.
 */
package app.resources;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AssetInstaller {

    public static final String LOG_TAG = EncryptedStrings.getString(106);

    public static final String PREFS_NAME = EncryptedStrings.getString(107);
    public static final String ASSET_PREFIX = EncryptedStrings.getString(108);

    /**
     * Written by writeManifest as the version array of the header object, in this order, so the
     * result is the JSON array [2, 0, 0].
     */
    public static final int[] FORMAT_VERSION = {2, 0, 0};

    /**
     * Each pair holds an archive name, which is appended to ASSET_PREFIX to open the archive, and
     * a destination folder under the packs directory. runInstall processes the five packs in array
     * order, and that order also sets their progress slots.
     */
    public static final AssetPack[] ASSET_PACKS = {
            new AssetPack(EncryptedStrings.getString(109), EncryptedStrings.getString(88)),
            new AssetPack(EncryptedStrings.getString(110), EncryptedStrings.getString(84)),
            new AssetPack(EncryptedStrings.getString(111), EncryptedStrings.getString(86)),
            new AssetPack(EncryptedStrings.getString(112), EncryptedStrings.getString(90)),
            new AssetPack(EncryptedStrings.getString(113), EncryptedStrings.getString(92))
    };

    /**
     * Taken from getApplicationContext, so the installer keeps the application-wide context rather
     * than the context passed to the constructor.
     */
    public final Context appContext;
    /**
     * With a single worker thread, installs queued by installInBackground run one at a time in
     * submission order, and they never overlap.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public AssetInstaller(Context baseContext) {
        this.appContext = baseContext.getApplicationContext();
    }

    public interface ProgressCallback {
        void onProgress(int progress, String message);
        void onComplete(InstallResult result);
    }

    /**
     * Returns at once. Both callback methods are invoked on the worker thread, not on the caller's
     * thread. Calling this after shutdown is rejected by the executor.
     */
    public void installInBackground(final ProgressCallback callback) {
        executor.execute(new Runnable() {
            public void run() {
                runInstall(callback);
            }
        });
    }

    /** Stops the background worker. */
    public void shutdown() {
        // shutdownNow interrupts a running install and drops any queued ones. The installer cannot
        // be reused afterwards, because the executor accepts no new tasks.
        executor.shutdownNow();
    }

    /**
     * Immutable summary passed to onComplete. success is true only when no error message was
     * collected. The counts are totals over every pack that was attempted, including packs that
     * later reported an error.
     */
    public static final class InstallResult {
        public final boolean success;
        public final int addedFiles;
        public final int skippedFiles;
        public final List<String> errors;

        public InstallResult(boolean success, int addedFiles, int skippedFiles, List<String> errors) {
            this.success = success;
            this.addedFiles = addedFiles;
            this.skippedFiles = skippedFiles;
            this.errors = errors;
        }
    }

    /**
     * Runs synchronously and ends in exactly one onComplete call on every path. The path is bundle
     * preparation, then the packs directory, then each pack, then legacy cleanup. A failure in
     * either of the first two steps returns early with zero counts. A failure in one pack is
     * recorded, and the loop moves on to the next pack.
     */
    public void runInstall(ProgressCallback callback) {
        List<String> errors = new ArrayList<>();

        // Bundle preparation maps to 0-45%; asset packs start at 45% and finish at 100%.
        try {
            // The loader's progress (0 to 100) is scaled into the first 45 percent by integer
            // arithmetic. For example, 50 becomes 50 * 45 / 100 = 22.
            EncryptedAssetLoader.getBundleFile(appContext,
                    progress -> callback.onProgress(progress * 45 / 100,
                            StringDecoder.decode(new byte[]{}, "", "aes")));
        } catch (Throwable t) {
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, "", "aes"), t);
            // Throwables with no message are recorded by their simple class name, so the errors
            // list never holds a null entry.
            errors.add(t.getMessage() == null ? t.getClass().getSimpleName() : t.getMessage());
            callback.onComplete(new InstallResult(false, 0, 0, errors));
            return;
        }

        long appCode = getAppVersionCode();
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        File minecraftPacks = new File(appContext.getApplicationInfo().dataDir, EncryptedStrings.getString(115));

        // The second test, mkdirs, runs only when the directory is missing, so an existing
        // directory passes without any write.
        if (!minecraftPacks.exists() && !minecraftPacks.mkdirs()) {
            errors.add(EncryptedStrings.getString(114));
            callback.onComplete(new InstallResult(false, 0, 0, errors));
            return;
        }

        int addedFiles = 0;
        int skippedFiles = 0;
        for (int index = 0; index < ASSET_PACKS.length; index++) {
            final AssetPack pack = ASSET_PACKS[index];
            // Gives each pack an equal share of the remaining 55 percent. With five packs the
            // start values are 45, 56, 67, 78 and 89, and the final call below reports 100.
            final int basePercent = 45 + (index * 55 / ASSET_PACKS.length);
            callback.onProgress(basePercent, EncryptedStrings.getString(116) + pack.assetZip);

            String installedKey = EncryptedStrings.getString(117) + pack.assetZip;
            long installedCode = prefs.getLong(installedKey, -1L);
            // A pack whose stored version code matches the current one is skipped entirely. It
            // adds nothing to either count and sends no entry callbacks.
            if (installedCode == appCode) {
                continue;
            }

            File destination = new File(minecraftPacks, pack.destinationFolder);
            if (!destination.exists() && !destination.mkdirs()) {
                errors.add(EncryptedStrings.getString(118) + pack.destinationFolder);
                continue;
            }

            ExtractResult result = extractAssetZip(ASSET_PREFIX + pack.assetZip, destination,
                    new EntryCallback() {
                        public void onEntry(String entryName) {
                            // Reports every file entry at the pack's base percent, so the
                            // percentage stays fixed while the message changes for each file.
                            callback.onProgress(basePercent, StringDecoder.decode(new byte[]{}, "", "aes") + entryName);
                        }
                    });
            addedFiles += result.extractedCount;
            skippedFiles += result.skippedCount;
            // The version code is stored only when extraction finished without error, so a failed
            // pack is tried again on the next run. Files it had already extracted remain in place
            // and count as skipped then.
            if (result.errorMessage != null) {
                errors.add(pack.assetZip + EncryptedStrings.getString(119) + result.errorMessage);
                continue;
            }
            prefs.edit().putLong(installedKey, appCode).apply();
        }

        // Cleanup runs after all packs, even when some failed. Its exception is recorded as an
        // error instead of aborting, so progress still reaches 100 before onComplete.
        try {
            cleanupLegacyFiles(minecraftPacks);
        } catch (Throwable t) {
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, "", "aes"), t);
            errors.add(StringDecoder.decode(new byte[]{}, "", "aes") + (t.getMessage() == null ? t.getClass().getSimpleName() : t.getMessage()));
        }
        callback.onProgress(100, EncryptedStrings.getString(120));
        callback.onComplete(new InstallResult(errors.isEmpty(), addedFiles, skippedFiles, errors));
    }

    public interface EntryCallback {
        void onEntry(String entryName);
    }

    /**
     * Mutable result filled by extractAssetZip. errorMessage remains null when every entry was
     * handled, and the counts reflect the work done up to any failure.
     */
    public static final class ExtractResult {
        public int extractedCount;
        public int skippedCount;
        public String errorMessage;
    }

    /**
     * Extracts a zip stream into destinationRoot. Existing files are never overwritten; they are
     * counted as skipped. The first exception stops the whole archive, and the method returns it
     * as errorMessage instead of throwing it.
     */
    public ExtractResult extractAssetZip(String assetPath, File destinationRoot, EntryCallback entryCallback) {
        ExtractResult result = new ExtractResult();
        try {
            // The trailing separator keeps a sibling folder whose name merely begins with the
            // root's name from passing the prefix check below.
            String rootPath = destinationRoot.getCanonicalPath() + File.separator;
            try (InputStream raw = EncryptedAssetLoader.openEntry(appContext, assetPath);
                 ZipInputStream zip = new ZipInputStream(new BufferedInputStream(raw))) {
                ZipEntry entry;
                // One 32 KiB buffer serves every entry, and copyFile reuses it when a rename falls
                // back to copying.
                byte[] buffer = new byte[32 * 1024];
                while ((entry = zip.getNextEntry()) != null) {
                    // Backslash separators are turned into forward slashes before the entry is
                    // resolved against the root, so they take part in the containment check.
                    String name = entry.getName().replace('\\', '/');
                    if (name.isEmpty()) {
                        zip.closeEntry();
                        continue;
                    }

                    File outputFile = new File(destinationRoot, name);
                    // Any entry whose canonical path lies outside the root, for example through
                    // "../", throws. That ends extraction of the entire archive, not only the one
                    // entry.
                    if (!outputFile.getCanonicalPath().startsWith(rootPath)) {
                        throw new IOException(EncryptedStrings.getString(122) + name);
                    }

                    if (entry.isDirectory()) {
                        if (!outputFile.exists() && !outputFile.mkdirs()) {
                            throw new IOException(EncryptedStrings.getString(123) + outputFile);
                        }
                        zip.closeEntry();
                        continue;
                    }

                    // Invoked before the existence check, so the callback also reports files that
                    // are about to be skipped.
                    entryCallback.onEntry(name);
                    if (outputFile.exists()) {
                        result.skippedCount++;
                        zip.closeEntry();
                        continue;
                    }

                    File parent = outputFile.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw new IOException(EncryptedStrings.getString(123) + parent);
                    }

                    // Streaming into a suffixed temporary file means outputFile only appears under
                    // its final name once the entry has been fully read.
                    File partFile = new File(outputFile.getAbsolutePath() + EncryptedStrings.getString(121));
                    try (BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(partFile))) {
                        int read;
                        while ((read = zip.read(buffer)) != -1) {
                            output.write(buffer, 0, read);
                        }
                    }

                    // renameTo can fail. In that case the temporary file is copied onto the target
                    // and then deleted by copyFile.
                    if (!partFile.renameTo(outputFile)) {
                        copyFile(partFile, outputFile, buffer);
                    }
                    // Only positive entry times are applied. The boolean result of setLastModified
                    // is not checked.
                    if (entry.getTime() > 0L) {
                        outputFile.setLastModified(entry.getTime());
                    }
                    result.extractedCount++;
                    zip.closeEntry();
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, EncryptedStrings.getString(124) + assetPath, e);
            result.errorMessage = e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
        }
        return result;
    }

    /**
     * On API 28 and later, reads the full long version code. Older releases fall back to the int
     * versionCode. Returns -1 when the package lookup fails.
     */
    public long getAppVersionCode() {
        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(LOG_TAG, EncryptedStrings.getString(126), e);
            return -1L;
        }
    }

    public static final String INSTALLED_MARKER_NAME = ".launcher_installed_v2";

    public static final String BLOCKER_FOLDER_NAME = "Learn_More_UI_Blocker_V2_Exact";

    /**
     * Decoded with Base64.DEFAULT by extractBundledPack as the zip archive of the embedded pack.
     */
    public static final String PACK_ZIP_BASE64 = "";
    public static final String UNUSED_EMPTY_STRING = "";

    /**
     * Copies source to destination through the caller's buffer, then deletes source. Failing to
     * delete only logs a warning, while any I/O error during the copy propagates to the caller.
     */
    public static void copyFile(File source, File destination, byte[] buffer) throws IOException {
        try (FileInputStream input = new FileInputStream(source);
             BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(destination))) {
            int read;
            while ((read = input.read(buffer)) != -1) output.write(buffer, 0, read);
        }
        if (!source.delete()) Log.w(LOG_TAG, EncryptedStrings.getString(125) + source);
    }

    /**
     * Depth-first deletion: children are removed before their directory. A null or missing target
     * returns at once. When listFiles returns null, the children are skipped, and the directory's
     * own delete is attempted anyway. Failures are logged, never thrown.
     */
    public static void deleteRecursively(File target) {
        if (target == null || !target.exists()) return;
        if (target.isDirectory()) {
            File[] children = target.listFiles();
            if (children != null) for (File child : children) deleteRecursively(child);
        }
        if (!target.delete()) Log.w(LOG_TAG, StringDecoder.decode(new byte[]{}, "", "aes") + target);
    }

    /**
     * Writes content plus a trailing newline as UTF-8 to a temporary sibling and syncs it to disk.
     * It then deletes the old destination and renames the temporary file into place, copying if
     * the rename fails.
     */
    public void writeFileAtomically(File destination, String content) throws IOException {
        File parent = destination.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs())
            throw new IOException(StringDecoder.decode(new byte[]{}, "", "aes"));

        File tempFile = new File(destination.getAbsolutePath() + EncryptedStrings.getString(121));
        try (FileOutputStream fos = new FileOutputStream(tempFile);
             OutputStreamWriter writer = new OutputStreamWriter(fos, StandardCharsets.UTF_8)) {
            writer.write(content);
            writer.write('\n');
            writer.flush();
            // The file descriptor is synced before the stream closes, so the bytes are on disk
            // before the old destination is deleted.
            fos.getFD().sync();
        }

        if (destination.exists() && !destination.delete())
            throw new IOException(StringDecoder.decode(new byte[]{}, "", "aes"));
        if (!tempFile.renameTo(destination)) copyFile(tempFile, destination, new byte[16 * 1024]);
    }

    /**
     * Returns an empty array for a missing, non-regular or zero-length file, and also for
     * unparsable content. Only the failure to move unparsable content aside throws.
     */
    public JSONArray readJsonArray(File jsonFile) throws IOException {
        if (!jsonFile.isFile() || jsonFile.length() == 0L) return new JSONArray();
        // The initial capacity is capped at 65,536 chars, so a very large file does not
        // pre-allocate its full length. The builder still grows to hold the whole file.
        StringBuilder builder = new StringBuilder((int) Math.min(jsonFile.length(), 64L * 1024L));
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(jsonFile), StandardCharsets.UTF_8)) {
            char[] buffer = new char[4096];
            int read;
            while ((read = reader.read(buffer)) != -1) builder.append(buffer, 0, read);
        }
        try {
            return new JSONArray(builder.toString());
        } catch (Exception parseError) {
            // The timestamp suffix gives each backup a distinct name, so repeated parse failures
            // do not overwrite earlier backups.
            File backup = new File(jsonFile.getParentFile(), jsonFile.getName() + StringDecoder.decode(new byte[]{}, "", "aes") + System.currentTimeMillis());
            if (!jsonFile.renameTo(backup)) throw new IOException(StringDecoder.decode(new byte[]{}, "", "aes"), parseError);
            Log.w(LOG_TAG, StringDecoder.decode(new byte[]{}, "", "aes"), parseError);
            return new JSONArray();
        }
    }

    /**
     * Returns true only when all four expected files exist as regular files. A directory under one
     * of those names fails the check.
     */
    public boolean isPackInstalled(File packRoot) {
        return new File(packRoot, StringDecoder.decode(new byte[]{}, "", "aes")).isFile()
                && new File(packRoot, StringDecoder.decode(new byte[]{}, "", "aes")).isFile()
                && new File(packRoot, StringDecoder.decode(new byte[]{}, "", "aes")).isFile()
                && new File(packRoot, StringDecoder.decode(new byte[]{}, "", "aes")).isFile();
    }

    /**
     * Installs the embedded pack under the resource-pack folder of minecraftPacks. It returns
     * early when the marker file and all required files are present. Otherwise it rebuilds the
     * pack from scratch and writes the marker last, so the marker exists only after a full,
     * verified extraction.
     */
    public void extractBundledPack(File minecraftPacks) throws IOException {
        File resourcePacks = new File(minecraftPacks, EncryptedStrings.getString(86));
        if (!resourcePacks.exists() && !resourcePacks.mkdirs())
            throw new IOException(StringDecoder.decode(new byte[]{}, "", "aes"));

        File packRoot = new File(resourcePacks, StringDecoder.decode(new byte[]{}, "", "aes"));
        File marker = new File(packRoot, StringDecoder.decode(new byte[]{}, "", "aes"));
        if (marker.isFile() && isPackInstalled(packRoot)) return;

        // Removing the old pack root first means files left over from a partial earlier attempt
        // never mix with the new extraction.
        deleteRecursively(packRoot);
        if (!packRoot.mkdirs()) throw new IOException(StringDecoder.decode(new byte[]{}, "", "aes"));

        byte[] zipBytes = Base64.decode(PACK_ZIP_BASE64, Base64.DEFAULT);
        try {
            String rootPath = packRoot.getCanonicalPath() + File.separator;
            try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new ByteArrayInputStream(zipBytes)))) {
                ZipEntry entry;
                byte[] buffer = new byte[16 * 1024];
                while ((entry = zin.getNextEntry()) != null) {
                    String name = entry.getName().replace('\\', '/');
                    if (name.isEmpty()) {
                        zin.closeEntry();
                        continue;
                    }

                    File out = new File(packRoot, name);
                    // Uses the same canonical-prefix containment rule as extractAssetZip. Because
                    // packRoot was just emptied, the existence handling here differs from
                    // extractAssetZip: existing files are replaced rather than skipped.
                    if (!out.getCanonicalPath().startsWith(rootPath))
                        throw new IOException(StringDecoder.decode(new byte[]{}, "7b6CNmzTrongizq6", "aes") + name);

                    if (entry.isDirectory()) {
                        if (!out.exists() && !out.mkdirs())
                            throw new IOException(StringDecoder.decode(new byte[]{}, "", "aes") + out);
                        zin.closeEntry();
                        continue;
                    }

                    File parent = out.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs())
                        throw new IOException(StringDecoder.decode(new byte[]{}, "", "aes") + parent);

                    File tmp = new File(out.getAbsolutePath() + EncryptedStrings.getString(121));
                    try (BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(tmp))) {
                        int read;
                        while ((read = zin.read(buffer)) != -1) output.write(buffer, 0, read);
                    }
                    // The target is deleted before the rename, so a rename failure can be caught
                    // and handled by falling back to copying the temporary file.
                    if (out.exists() && !out.delete()) throw new IOException(StringDecoder.decode(new byte[]{}, "", "aes") + out);
                    if (!tmp.renameTo(out)) copyFile(tmp, out, buffer);
                    zin.closeEntry();
                }
            }

            // Checked before the marker is written. An archive missing any required file throws
            // here, and the catch below then removes the partial pack.
            if (!isPackInstalled(packRoot)) throw new IOException(StringDecoder.decode(new byte[]{}, "", "aes"));
            try (FileOutputStream markerOutput = new FileOutputStream(marker)) {
                markerOutput.write(StringDecoder.decode(new byte[]{}, "", "aes").getBytes(StandardCharsets.UTF_8));
                markerOutput.getFD().sync();
            }
            Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, "", "aes"));
        } catch (IOException e) {
            // Any IOException, including a failed completeness check, deletes the whole pack root
            // before the exception is rethrown, so no half-installed pack remains.
            deleteRecursively(packRoot);
            throw e;
        } finally {
            // The decoded archive bytes are zeroed on every exit path, whether or not extraction
            // succeeded.
            Arrays.fill(zipBytes, (byte) 0);
        }
    }

    /**
     * Removes one kind of entry from the JSON pack list and deletes one folder under the
     * resource-pack folder. Exceptions from reading or writing the list propagate to runInstall,
     * which records them.
     */
    public void cleanupLegacyFiles(File minecraftPacks) throws Exception {
        File worldPacksFile = new File(new File(minecraftPacks, StringDecoder.decode(new byte[]{}, "", "aes")), StringDecoder.decode(new byte[]{}, "", "aes"));
        if (worldPacksFile.isFile()) {
            JSONArray oldWorldPacks = readJsonArray(worldPacksFile);
            JSONArray cleanedWorldPacks = new JSONArray();
            boolean changed = false;
            // Elements that are not JSON objects are dropped from the cleaned array. However, only
            // a matching object sets changed, so non-objects alone never cause the file to be
            // rewritten.
            for (int i = 0; i < oldWorldPacks.length(); i++) {
                JSONObject obj = oldWorldPacks.optJSONObject(i);
                if (obj == null) continue;
                if (StringDecoder.decode(new byte[]{}, "", "aes").equalsIgnoreCase(obj.optString(StringDecoder.decode(new byte[]{}, "", "aes")))) {
                    changed = true;
                    continue;
                }
                cleanedWorldPacks.put(obj);
            }
            // The file is rewritten only when a matching entry was actually removed; otherwise it
            // is left as it was.
            if (changed) {
                writeFileAtomically(worldPacksFile, cleanedWorldPacks.toString(2));
                Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, "", "aes"));
            }
        }

        File worldResourcePacks = new File(new File(minecraftPacks, EncryptedStrings.getString(86)), StringDecoder.decode(new byte[]{}, "", "aes"));
        if (worldResourcePacks.exists()) {
            deleteRecursively(worldResourcePacks);
            Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, "", "aes"));
        }
    }

    /**
     * Rebuilds the JSON pack list with a header object first, followed by the older object
     * entries. Any older entry that matches the header's identifying value is dropped so it does
     * not appear twice. Throws before touching the list when the embedded pack is incomplete.
     */
    public void writeManifest(File minecraftPacks) throws Exception {
        File packRoot = new File(new File(minecraftPacks, EncryptedStrings.getString(86)), StringDecoder.decode(new byte[]{}, "", "aes"));
        if (!isPackInstalled(packRoot)) throw new IOException(StringDecoder.decode(new byte[]{}, "", "aes"));

        File worldPacksDir = new File(minecraftPacks, StringDecoder.decode(new byte[]{}, "", "aes"));
        if (!worldPacksDir.exists() && !worldPacksDir.mkdirs())
            throw new IOException(StringDecoder.decode(new byte[]{}, "", "aes"));

        File worldPacksFile = new File(worldPacksDir, StringDecoder.decode(new byte[]{}, "", "aes"));
        JSONArray oldWorldPacks = readJsonArray(worldPacksFile);
        JSONArray newWorldPacks = new JSONArray();

        JSONObject header = new JSONObject();
        header.put(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"));
        JSONArray headerVersion = new JSONArray();
        // Copies FORMAT_VERSION element by element, so the header holds a JSON array of three
        // ints.
        for (int value : FORMAT_VERSION) headerVersion.put(value);
        header.put(StringDecoder.decode(new byte[]{}, "", "aes"), headerVersion);
        newWorldPacks.put(header);

        // Keeps the order of the remaining old entries after the header. Elements that are not
        // objects are discarded here as well.
        for (int i = 0; i < oldWorldPacks.length(); i++) {
            JSONObject obj = oldWorldPacks.optJSONObject(i);
            if (obj == null) continue;
            if (StringDecoder.decode(new byte[]{}, "", "aes").equalsIgnoreCase(obj.optString(StringDecoder.decode(new byte[]{}, "", "aes")))) continue;
            newWorldPacks.put(obj);
        }
        // Indented with two spaces and written through the temporary file and rename in
        // writeFileAtomically.
        writeFileAtomically(worldPacksFile, newWorldPacks.toString(2));
        Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, "", "aes"));
    }

    /**
     * Immutable pair naming an archive to open and the folder it is extracted into, relative to
     * the packs directory.
     */
    public static final class AssetPack {
        public final String assetZip;
        public final String destinationFolder;

        public AssetPack(String assetZip, String destinationFolder) {
            this.assetZip = assetZip;
            this.destinationFolder = destinationFolder;
        }
    }


}
