/*
 * Brings files shared by other apps into a private cache folder and hands cached files back out
 * through intents. isImportIntent recognises an incoming intent by its action and data scheme.
 * copyToCache then takes the Uri, finds a file name, filters it by extension, prunes week-old
 * cache entries, streams the content into a uniquely named file under a size cap, and keeps the
 * file only if it opens as a zip with at least one entry. grantFileToIntent later shares such a
 * file, using resolveCachedFile to confirm that a path lies inside that cache folder and has an
 * allowed extension. The only mutable state the methods share is the cache folder on disk.
 */
package app.resources;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipFile;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import app.resources.Nullable;

/**
 * Copies files received from other applications into a cache folder, checks that they are
 * non-empty zip archives and shares cached files through FileProvider.
 */
@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nGameFileIntent.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameFileIntent.kt\ncom/godot/engine/GameFileIntent\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,83:1\n1#2:84\n3919#3:85\n4434#3,2:86\n1869#4,2:88\n*S KotlinDebug\n*F\n+ 1 GameFileIntent.kt\ncom/godot/engine/GameFileIntent\n*L\n48#1:85\n48#1:86,2\n49#1:88,2\n*E\n"})
public final class FileImportHelper {
    // Single shared instance; the constructor is private and does nothing, so all behavior lives
    // in the methods and static fields.
    @NotNull
    public static final FileImportHelper INSTANCE;
    @NotNull
    public static final String importPathKey = "launcher.import.path";
    public static final int schemaVersion = 8;
    // Extension whitelist used both when importing and when resolving cached paths; candidates are
    // lowercased before the lookup, and a name with no dot yields the empty string.
    @NotNull
    public static final Set<String> allowedExtensions;
    // Upper bound on copied bytes: 1,073,741,824 = 1024 * 1024 * 1024, so a stream of exactly that
    // length is still accepted.
    public static final long maxFileSize = 1_073_741_824L;

    // Returns true only when the action matches the expected one and the data Uri's scheme,
    // lowercased, is one of the two accepted values; a missing Uri or scheme leaves scheme null,
    // which is not in the set, so the result is false.
    public final boolean isImportIntent(@NotNull Intent intent) {
        if (Intrinsics.areEqual(intent.getAction(), StringDecoder.decode(new byte[]{}, "", "aes"))) {
            Iterable<String> schemes = SetsKt.setOf(new String[]{StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")});
            String scheme = null;
            Uri data = intent.getData();
            String rawScheme = data != null ? data.getScheme() : null;
            if (rawScheme != null) {
                // Locale.ROOT keeps the lowercasing independent of the device language, so a
                // locale such as Turkish cannot change how letters like 'I' map.
                scheme = rawScheme.toLowerCase(Locale.ROOT);
            }

            if (CollectionsKt.contains(schemes, scheme)) {
                return true;
            }
        }

        return false;
    }

    // Validates, copies and checks one incoming Uri and returns the cached file, signalling each
    // rejection with an exception. Once the target path exists, any Exception deletes it before
    // rethrowing, so callers never receive a partial or invalid copy.
    @NotNull
    public final File copyToCache(@NotNull Context context, @NotNull Uri uri) throws IOException {
        if (!CollectionsKt.contains(SetsKt.setOf(new String[]{StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")}), uri.getScheme())) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
        } else {
            String fileName;
            Cursor cursor;
            // The content resolver is queried for one column only for one of the schemes; the
            // first row supplies the name, and an empty cursor leaves the name null.
            if (Intrinsics.areEqual(uri.getScheme(), StringDecoder.decode(new byte[]{}, "", "aes"))
                    && (cursor = context.getContentResolver().query(uri, new String[]{StringDecoder.decode(new byte[]{}, "", "aes")}, null, null, null)) != null) {
                Throwable cursorFailure = null;
                try {
                    fileName = cursor.moveToFirst() ? cursor.getString(0) : null;
                } catch (Throwable e) {
                    cursorFailure = e;
                    throw e;
                } finally {
                    // closeFinally closes the cursor and, if the read failed, attaches any close
                    // error to the original one as suppressed.
                    CloseableKt.closeFinally(cursor, cursorFailure);
                }
            } else {
                fileName = null;
            }

            if (fileName == null) {
                // Fallback when the query was skipped or gave no name: for example, a Uri ending
                // in /files/pack.zip yields pack.zip.
                fileName = uri.getLastPathSegment();
                if (fileName == null) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
                }
            }

            // extension of the file name, empty when it has none
            String extension = StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
            // For example, "Data.ZIP" gives "zip" and "archive.tar.gz" gives only "gz", so only
            // the final suffix is checked.
            if (!allowedExtensions.contains(extension)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
            } else {
                File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, "", "aes"));
                // Proceeds if the folder already exists or has just been created; mkdirs also
                // creates any missing parents.
                if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
                } else {
                    // remove cached files older than seven days
                    File[] cachedFiles = cacheDir.listFiles();
                    if (cachedFiles != null) {
                        ArrayList<File> expiredFiles = new ArrayList<>();
                        for (File cached : cachedFiles) {
                            // 604800000 ms = 7 * 24 * 60 * 60 * 1000. Expired entries are
                            // collected first and deleted after the scan, recursively so that
                            // subfolders go too.
                            if (System.currentTimeMillis() - cached.lastModified() > 604800000L) {
                                expiredFiles.add(cached);
                            }
                        }

                        for (File expired : expiredFiles) {
                            FilesKt.deleteRecursively(expired);
                        }
                    }

                    // A random UUID name keeps repeated imports of the same source from
                    // overwriting each other, and keeping the extension lets resolveCachedFile
                    // accept the file later.
                    File target = new File(cacheDir, UUID.randomUUID() + "." + extension);
                    try {
                        InputStream inStream = context.getContentResolver().openInputStream(uri);
                        if (inStream == null) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
                        }

                        Throwable inFailure = null;
                        try {
                            BufferedOutputStream outStream = new BufferedOutputStream(new FileOutputStream(target), ConstantsKt.DEFAULT_BUFFER_SIZE);
                            Throwable outFailure = null;
                            try {
                                byte[] buffer = new byte[64 * 1024];
                                long bytesWritten = 0L;

                                while (true) {
                                    // Checked once per chunk so an interrupted worker thread stops
                                    // the copy; the exception reaches the outer catch, which
                                    // deletes the partial file.
                                    if (Thread.currentThread().isInterrupted()) {
                                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
                                    }

                                    int read = inStream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }

                                    bytesWritten += read;
                                    // The total is checked before the chunk is written, so no more
                                    // than maxFileSize bytes reach disk; a chunk that brings the
                                    // total to 1,073,741,825 aborts without being written.
                                    if (bytesWritten > maxFileSize) {
                                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
                                    }

                                    outStream.write(buffer, 0, read);
                                }
                            } catch (Throwable e) {
                                outFailure = e;
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(outStream, outFailure);
                            }
                        } catch (Throwable e) {
                            inFailure = e;
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(inStream, inFailure);
                        }

                        // the copy must be a zip archive with at least one entry
                        ZipFile zipFile = new ZipFile(target);
                        Throwable zipFailure = null;
                        try {
                            // Opening the ZipFile already throws for data that is not a readable
                            // zip; size() then counts entries, so an archive with zero entries is
                            // rejected too.
                            if (zipFile.size() <= 0) {
                                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
                            }
                        } catch (Throwable e) {
                            zipFailure = e;
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(zipFile, zipFailure);
                        }

                        return target;
                    } catch (Exception e) {
                        // The result of delete is ignored; the caller receives the original
                        // exception.
                        target.delete();
                        throw e;
                    }
                }
            }
        }
    }

    // Re-validates the file through resolveCachedFile, so only files under the import cache can be
    // shared. It then sets the action, a FileProvider content Uri (authority is the package name
    // plus a fixed suffix) with a fixed MIME type, grants the receiver read access, and adds the
    // canonical path as an extra.
    public final void grantFileToIntent(@NotNull Context context, @NotNull Intent intent, @NotNull File file) {
        File targetFile = resolveCachedFile(context, file.getPath());
        if (targetFile == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
        } else {
            intent.setAction(StringDecoder.decode(new byte[]{}, "", "aes"));
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, "", "aes"), targetFile), StringDecoder.decode(new byte[]{}, "", "aes"));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), targetFile.getPath());
        }
    }

    // Returns the canonical file only if it is an existing regular file strictly inside the import
    // cache folder with an allowed extension, otherwise null; any thrown failure, such as an
    // IOException from canonicalisation, also yields null.
    @Nullable
    public final File resolveCachedFile(@NotNull Context context, @Nullable String filePath) {
        if (filePath == null) {
            return null;
        } else {
            try {
                // Canonical forms resolve ".." segments and symbolic links, so a path that steps
                // out of the folder with ".." is judged by where it really points.
                File canonicalFile = (new File(filePath)).getCanonicalFile();
                File cacheDir = (new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, "", "aes"))).getCanonicalFile();
                if (canonicalFile.isFile()) {
                    String path = canonicalFile.getPath();
                    // only regular files inside the import cache with an allowed extension
                    if (StringsKt.startsWith(path, cacheDir.getPath() + File.separator, false)) {
                        if (!allowedExtensions.contains(FilesKt.getExtension(canonicalFile).toLowerCase(Locale.ROOT))) {
                            canonicalFile = null;
                        }
                    } else {
                        canonicalFile = null;
                    }
                } else {
                    canonicalFile = null;
                }

                return canonicalFile;
            } catch (Throwable e) {
                return null;
            }
        }
    }

    private FileImportHelper() {
    }

    static {
        INSTANCE = new FileImportHelper();
        // Filled after INSTANCE is created; the constructor reads no fields, so this order does
        // not matter.
        allowedExtensions = SetsKt.setOf(new String[]{StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")});
    }
}
