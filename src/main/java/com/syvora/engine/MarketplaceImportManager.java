/*
 * Imports marketplace packages into app-private storage. A package is a ZIP archive that is either
 * downloaded from a URL or copied from a content Uri. Each import first stages the archive in a
 * per-category folder under the files directory, then checks its signature, entry count and entry
 * paths. It then shows a confirmation dialog: confirming extracts the archive under the data
 * directory within path, size and count limits, and cancelling deletes it. Network, copy and
 * extraction work runs on one single-thread executor, and its results reach the UI only through a
 * main-looper Handler. The public entry points create and show a dialog before handing off, so
 * they belong on the UI thread.
 */
package com.syvora.engine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

import app.resources.Action;
import app.resources.ConstructorMarker;
import app.resources.EncryptedStrings;
import app.resources.GeneratedMarker;
import app.resources.MarketplaceAuth;
import app.resources.NonNull;
import app.resources.Nullable;
import app.resources.Outcome;
import app.resources.Outcomes;
import app.resources.Preconditions2;
import app.resources.ProductCategory;
import app.resources.Ranges;
import app.resources.RegexMatcher;
import app.resources.ResourceCloser;
import app.resources.SetFactory;
import app.resources.SourceMap;
import app.resources.StreamUtils;
import app.resources.StringDecoder;
import app.resources.StringMatcher;
import app.resources.StringUtils;
import app.resources.TextCharsets;
import app.resources.TextSlicer;
import app.resources.UnitValue;
import app.resources.ValueAction;

@SourceMap("SMAP\nMarketplaceImportManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MarketplaceImportManager.kt\ncom/godot/engine/MarketplaceImportManager\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,507:1\n1#2:508\n1761#3,3:509\n1761#3,3:512\n*S KotlinDebug\n*F\n+ 1 MarketplaceImportManager.kt\ncom/godot/engine/MarketplaceImportManager\n*L\n452#1:509,3\n455#1:512,3\n*E\n")
@GeneratedMarker(parameters = 0)
public final class MarketplaceImportManager {
    /**
     * Used for dialogs, toasts, the content resolver and both storage roots (files directory and
     * data directory).
     */
    @NonNull
    public final Context context;

    /**
     * Optional callback run on the main thread after a successful extraction; null means nothing
     * is called.
     */
    @Nullable
    public final Action<UnitValue> onSuccess;

    /**
     * Single worker thread, so imports queue and run one after another in submission order, and
     * two extractions never overlap.
     */
    public final ExecutorService executor;

    /**
     * Bound to the main looper; worker code posts every dialog change, toast and callback through
     * it.
     */
    @NonNull
    public final Handler mainHandler;
    /**
     * 200 MiB (200 × 1024 × 1024) cap shared by downloads and Uri copies. It is checked against
     * the running byte count and, for downloads, also against the declared Content-Length.
     */
    public static final long MAX_DOWNLOAD_BYTES = 209715200L;
    /**
     * 1 GiB cap on the total bytes written across all entries of one archive during unzip.
     */
    public static final long MAX_EXTRACT_BYTES = 1073741824L;
    /**
     * Entry limit, enforced once while verifying through the central directory and again while
     * extracting through the entry stream.
     */
    public static final int MAX_ENTRY_COUNT = 100000;
    public static final int STABILITY = 8;

    /**
     * Path suffixes that validateEntryPath refuses, matched against the lowercased entry path.
     */
    @NonNull
    public static final Set<String> BLOCKED_NAMES;

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Main-thread continuation after a successful download and verification: closes the progress
     * dialog and opens the install confirmation for the staged file.
     */
    public static final void onDownloadedShowInstall(AlertDialog alertDialog, MarketplaceImportManager marketplaceImportManager, File file, String import_id, String import_name, ProductCategory target) {
        alertDialog.dismiss();
        marketplaceImportManager.showInstallDialog(file, import_id, import_name, target);
    }

    /**
     * Main-thread continuation of copyUriToFile once the copied archive has passed verification;
     * it behaves like the download case.
     */
    public static final void onCopiedShowInstall(AlertDialog alertDialog, MarketplaceImportManager marketplaceImportManager, File file, String import_id, String import_name, ProductCategory target) {
        alertDialog.dismiss();
        marketplaceImportManager.showInstallDialog(file, import_id, import_name, target);
    }

    /**
     * Maps downloadToFile's progress codes onto the dialog. A negative value means the size is
     * unknown and gives an indeterminate bar with progress 0, while 0..100 gives a determinate
     * bar. For example, -1 becomes determinate=false with progress 0, and 42 becomes
     * determinate=true with progress 42. The status text switches between two fixed strings on the
     * same sign test.
     */
    public static final void updateDialogProgress(MarketplaceImportManager marketplaceImportManager, AlertDialog alertDialog, String import_id, int progress) {
        marketplaceImportManager.updateDialog(alertDialog, StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), import_id, progress < 0 ? StringDecoder.decode(new byte[]{}, "", "aes") : StringDecoder.decode(new byte[]{}, "", "aes"), progress >= 0, Ranges.coerceAtLeast(progress, 0));
    }

    /**
     * Body of the show listener. The initial texts are applied here, once the dialog has been
     * shown and its content is attached, rather than right after create().
     */
    public static final void onDialogShown(MarketplaceImportManager marketplaceImportManager, AlertDialog alertDialog, String dialogTitle, String dialogWarning, String import_id, String status, boolean determinate, DialogInterface dialogInterface) {
        Preconditions2.checkNotNull(alertDialog);
        marketplaceImportManager.updateDialog(alertDialog, dialogTitle, dialogWarning, import_id, status, determinate, 0);
    }

    /**
     * Progress callback handed to downloadToFile. It runs on the worker thread, so it only posts
     * the dialog update to the main looper and returns Unit. Each 16 KiB chunk of a download with
     * a known length causes one post.
     */
    public static final UnitValue reportDownloadProgress(MarketplaceImportManager marketplaceImportManager, AlertDialog alertDialog, String import_id, int progress) {
        marketplaceImportManager.mainHandler.post(() -> updateDialogProgress(marketplaceImportManager, alertDialog, import_id, progress));
        return UnitValue.INSTANCE;
    }

    /**
     * Switches the dialog to an indeterminate extraction state; the progress value 0 is not shown
     * because determinate is false.
     */
    public static final void showExtractingState(MarketplaceImportManager marketplaceImportManager, AlertDialog alertDialog, String import_name) {
        marketplaceImportManager.updateDialog(alertDialog, StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), import_name, StringDecoder.decode(new byte[]{}, "", "aes"), false, 0);
    }

    /**
     * Error path of copyUriToFile on the main thread. It dismisses the dialog and shows a long
     * toast made of a fixed prefix plus the exception message, or a fixed fallback when the
     * message is null.
     */
    public static final void showImportErrorToast(AlertDialog alertDialog, MarketplaceImportManager marketplaceImportManager, Exception exception) {
        alertDialog.dismiss();
        Context appContext = marketplaceImportManager.context;
        String message = exception.getMessage();
        if (message == null) {
            message = StringDecoder.decode(new byte[]{}, "", "aes");
        }
        Toast.makeText(appContext, StringDecoder.decode(new byte[]{}, "", "aes") + message, Toast.LENGTH_LONG).show();
    }

    /**
     * Worker-thread body of startDownload: download, then verifyZipArchive, and only then the
     * install dialog. An exception at either step deletes the partial or rejected file and posts
     * the download error toast instead.
     */
    public static final void downloadAndVerify(MarketplaceImportManager marketplaceImportManager, String url, File file, boolean requireHttps, AlertDialog alertDialog, String import_id, String import_name, ProductCategory target) {
        try {
            marketplaceImportManager.downloadToFile(url, file, requireHttps, progress -> reportDownloadProgress(marketplaceImportManager, alertDialog, import_id, progress));
            marketplaceImportManager.verifyZipArchive(file);
            marketplaceImportManager.mainHandler.post(() -> onDownloadedShowInstall(alertDialog, marketplaceImportManager, file, import_id, import_name, target));
        } catch (Exception e) {
            file.delete();
            marketplaceImportManager.mainHandler.post(() -> showDownloadErrorToast(alertDialog, marketplaceImportManager, e));
        }
    }

    /**
     * Main-thread end of a successful install: dismisses, shows the custom success toast, then
     * invokes onSuccess if one was given.
     */
    public static final void dismissAndNotifySuccess(AlertDialog alertDialog, MarketplaceImportManager marketplaceImportManager) {
        alertDialog.dismiss();
        marketplaceImportManager.showSuccessToast();
        Action<UnitValue> callback = marketplaceImportManager.onSuccess;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Indeterminate installing state, posted before the package directory is created.
     */
    public static final void showInstallingState(MarketplaceImportManager marketplaceImportManager, AlertDialog alertDialog, String import_name) {
        marketplaceImportManager.updateDialog(alertDialog, StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), import_name, StringDecoder.decode(new byte[]{}, "", "aes"), false, 0);
    }

    /**
     * Worker-thread body of importFromUri. The nested catch blocks close the buffered wrapper and
     * then the raw stream whether or not the copy throws, passing the pending exception to each
     * close. Verification starts only after both streams are closed. Any exception deletes the
     * output file and posts the import error toast.
     */
    public static final void copyUriToFile(MarketplaceImportManager marketplaceImportManager, Uri uri, File outputFile, AlertDialog alertDialog, String import_id, String import_name, ProductCategory target) {
        try {
            InputStream inputStream = marketplaceImportManager.context.getContentResolver().openInputStream(uri);
            // ContentResolver can return null here; that case is turned into an exception so the
            // shared catch below cleans up.
            if (inputStream == null) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
            }
            try {
                BufferedInputStream bufferedInput = new BufferedInputStream(inputStream);
                try {
                    // Uri copies get the same 200 MiB cap as network downloads.
                    marketplaceImportManager.copyStreamToFile(bufferedInput, outputFile, MAX_DOWNLOAD_BYTES);
                } catch (Throwable th) {
                    ResourceCloser.closeFinally(bufferedInput, th);
                    throw th;
                }
                ResourceCloser.closeFinally(bufferedInput, null);
            } catch (Throwable th) {
                ResourceCloser.closeFinally(inputStream, th);
                throw th;
            }
            ResourceCloser.closeFinally(inputStream, null);
            marketplaceImportManager.verifyZipArchive(outputFile);
            marketplaceImportManager.mainHandler.post(() -> onCopiedShowInstall(alertDialog, marketplaceImportManager, outputFile, import_id, import_name, target));
        } catch (Exception e) {
            outputFile.delete();
            marketplaceImportManager.mainHandler.post(() -> showImportErrorToast(alertDialog, marketplaceImportManager, e));
        }
    }

    /**
     * Cancel button of the install dialog: removes the staged archive if it exists, closes the
     * dialog and shows a short toast; nothing is extracted.
     */
    public static final void cancelAndDeleteFile(File outputFile, AlertDialog alertDialog, MarketplaceImportManager marketplaceImportManager, View view) {
        if (outputFile.exists()) {
            outputFile.delete();
        }
        alertDialog.dismiss();
        Toast.makeText(marketplaceImportManager.context, StringDecoder.decode(new byte[]{}, "", "aes"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Extraction failure handler. When the message is null it reports the exception's class name,
     * so an IOException without a message appears as "IOException" after the fixed prefix.
     */
    public static final void showExtractErrorToast(AlertDialog alertDialog, MarketplaceImportManager marketplaceImportManager, Exception exception) {
        alertDialog.dismiss();
        Context appContext = marketplaceImportManager.context;
        StringBuilder sb = new StringBuilder().append(EncryptedStrings.getString(77));
        String message = exception.getMessage();
        if (message == null) {
            message = exception.getClass().getSimpleName();
        }
        Toast.makeText(appContext, sb.append(message).toString(), Toast.LENGTH_LONG).show();
    }

    /**
     * Worker body of installLocalFile. Files go to dataDir/<fixed folder>/<category
     * directory>/<import_id>, where import_id here is the sanitized name chosen at import time. An
     * existing directory is reused, so same-named files are overwritten, because FileOutputStream
     * truncates them. The staged archive is deleted only after unzip returns normally.
     */
    public static final void extractAndInstall(MarketplaceImportManager marketplaceImportManager, ProductCategory target, String import_id, File tempArchive, AlertDialog alertDialog, String import_name) {
        try {
            // Both state posts go through the same Handler, so the main thread applies installing
            // before extracting.
            marketplaceImportManager.mainHandler.post(() -> showInstallingState(marketplaceImportManager, alertDialog, import_name));
            File baseDir = new File(marketplaceImportManager.context.getApplicationInfo().dataDir, StringDecoder.decode(new byte[]{}, "", "aes"));
            File categoryDirectory = new File(baseDir, target.getDirectoryName());
            File packageDirectory = new File(categoryDirectory, import_id);
            // Only a missing directory that cannot be created aborts; mkdirs fails, for example,
            // when a plain file already occupies that path.
            if (!packageDirectory.exists() && !packageDirectory.mkdirs()) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
            }
            marketplaceImportManager.mainHandler.post(() -> showExtractingState(marketplaceImportManager, alertDialog, import_name));
            marketplaceImportManager.unzip(tempArchive, packageDirectory);
            tempArchive.delete();
            marketplaceImportManager.mainHandler.post(() -> dismissAndNotifySuccess(alertDialog, marketplaceImportManager));
        } catch (Exception e) {
            // Any failure, including a rejected entry path or a size limit, ends here; entries
            // already written are not removed in this method.
            marketplaceImportManager.mainHandler.post(() -> showExtractErrorToast(alertDialog, marketplaceImportManager, e));
        }
    }

    /**
     * Download failure toast: a fixed prefix plus the message, or the exception's simple class
     * name when the message is null.
     */
    public static final void showDownloadErrorToast(AlertDialog alertDialog, MarketplaceImportManager marketplaceImportManager, Exception exception) {
        alertDialog.dismiss();
        Context appContext = marketplaceImportManager.context;
        StringBuilder sb = new StringBuilder().append(EncryptedStrings.getString(71));
        String message = exception.getMessage();
        if (message == null) {
            message = exception.getClass().getSimpleName();
        }
        Toast.makeText(appContext, sb.append(message).toString(), Toast.LENGTH_LONG).show();
    }

    /**
     * Install button: dismisses the confirmation, then starts extraction; import_name here is the
     * sanitized name that becomes the package directory.
     */
    public static final void dismissAndInstallLocal(AlertDialog alertDialog, MarketplaceImportManager marketplaceImportManager, File file, String import_id, String import_name, ProductCategory target, View view) {
        alertDialog.dismiss();
        marketplaceImportManager.installLocalFile(file, import_id, import_name, target);
    }

    /**
     * Truncates rather than rounds: density 2.75 and 18 dp give 49.5, returned as 49 pixels.
     */
    public static final int dpToPx(float density, int value) {
        return (int) (((float) value) * density);
    }

    /**
     * Creates its own executor and main-looper handler; the worker thread stays alive until
     * shutdown is called.
     */
    public MarketplaceImportManager(@NonNull Context context, @Nullable Action<UnitValue> onSuccess) {
        Preconditions2.checkParameterNotNull(context, StringDecoder.decode(new byte[]{}, "", "aes"));
        this.context = context;
        this.onSuccess = onSuccess;
        this.executor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * When bit value 2 is set in mask, onSuccess is replaced by null, so callers can omit the
     * callback.
     */
    public MarketplaceImportManager(Context context, Action onSuccess, int mask, ConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : onSuccess);
    }

    /**
     * Checks run on the calling thread: a blank URL, or one starting with a fixed prefix compared
     * ignoring case, only shows a short toast. The staged file is sanitizeFileName(import_id) plus
     * a fixed suffix, inside a per-category folder under the files directory. The raw import_id
     * stays the dialog label, and the sanitized name travels on as import_name.
     */
    public final void startDownload(String url, String import_id, ProductCategory target, boolean requireHttps) {
        if (StringUtils.isBlank(url) || StringMatcher.startsWith(url, EncryptedStrings.getString(66), true)) {
            Toast.makeText(this.context, EncryptedStrings.getString(67), Toast.LENGTH_SHORT).show();
            return;
        }

        String safeName = sanitizeFileName(import_id);
        // The mkdirs result is ignored; if it fails, opening the output file on the worker throws
        // and the download error path reports it.
        File productDir = new File(this.context.getFilesDir(), EncryptedStrings.getString(68) + target.getStorageKey());
        if (!productDir.exists()) {
            productDir.mkdirs();
        }
        File outputFile = new File(productDir, safeName + EncryptedStrings.getString(69));
        // Starts indeterminate until the first progress value arrives from the worker.
        AlertDialog progressDialog = createProgressDialog(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), import_id, StringDecoder.decode(new byte[]{}, "", "aes"), false);
        progressDialog.show();

        // The task captures this dialog; every later change to it is posted back to the main
        // looper.
        executor.execute(() -> downloadAndVerify(this, url, outputFile, requireHttps, progressDialog, import_id, safeName, target));
    }

    static {
        // Builds BLOCKED_NAMES once at class load. Two slots hold the empty literal, which
        // validateEntryPath skips because every string ends with the empty string; the set drops
        // any duplicate members.
        String[] strArr = new String[9];
        String str = "";
        strArr[0] = StringDecoder.decode(new byte[]{}, str, "aes");
        strArr[1] = StringDecoder.decode(new byte[]{}, str, "aes");
        strArr[2] = StringDecoder.decode(new byte[]{}, str, "aes");
        strArr[3] = str;
        strArr[4] = StringDecoder.decode(new byte[]{}, str, "aes");
        strArr[5] = StringDecoder.decode(new byte[]{}, str, "aes");
        strArr[6] = StringDecoder.decode(new byte[]{}, str, "aes");
        strArr[7] = StringDecoder.decode(new byte[]{}, str, "aes");
        strArr[8] = str;
        BLOCKED_NAMES = SetFactory.setOf(strArr);
    }

    /**
     * Throws IllegalStateException when an entry path is unacceptable, and returns normally
     * otherwise. Backslashes become '/' first, so "a\..\b" is checked as "a/../b". Lowercasing
     * with Locale.ROOT keeps the result independent of the device language. Only a whole ".."
     * segment counts, so a name like "..data" passes this segment test and is left to unzip's
     * canonical-path check.
     */
    public final void validateEntryPath(String entryPath) {
        String normalized = StringMatcher.replaceDefault(entryPath, '\\', '/', false, 4, null);
        Locale locale = Locale.ROOT;
        String name = normalized.toLowerCase(locale);
        Preconditions2.checkExpressionNotNull(name, StringDecoder.decode(new byte[]{}, "", "aes"));
        // Absolute paths and ".." segments are rejected outright.
        boolean unsafe = StringUtils.startsWithCharDefault(name, '/', false, 2, null);
        if (!unsafe) {
            for (String segment : (Iterable<String>) StringUtils.splitDefault(name, new char[]{'/'}, false, 0, 6, null)) {
                if (Preconditions2.areEqual(segment, "..")) {
                    unsafe = true;
                    break;
                }
            }
        }
        // Blocked suffixes are tested only after the structural tests pass; both kinds of failure
        // append the original, unnormalized entry path to the message.
        if (!unsafe) {
            for (String blocked : BLOCKED_NAMES) {
                if (!blocked.isEmpty() && StringMatcher.endsWithDefault(name, blocked, false, 2, null)) {
                    throw new IllegalStateException((StringDecoder.decode(new byte[]{}, "", "aes") + entryPath).toString());
                }
            }
            return;
        }
        throw new IllegalStateException((StringDecoder.decode(new byte[]{}, "", "aes") + entryPath).toString());
    }

    /**
     * Streams entries in archive order through one ZipInputStream. For each entry it counts,
     * validates the name, resolves the canonical destination, then either creates directories or
     * copies the entry bytes. The byte total is summed across all entries from the bytes actually
     * inflated, not from sizes stored in the headers.
     */
    public final void unzip(File archiveFile, File productDir) throws IOException {
        // Canonicalising both sides resolves symlinks and "." segments, so the prefix test below
        // compares real locations.
        File canonicalInstallParent = productDir.getCanonicalFile();
        ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(archiveFile)));
        try {
            long totalBytes = 0L;
            int totalEntries = 0;
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                totalEntries++;
                if (totalEntries > MAX_ENTRY_COUNT) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
                }
                String name = entry.getName();
                Preconditions2.checkExpressionNotNull(name, StringDecoder.decode(new byte[]{}, "", "aes"));
                validateEntryPath(name);
                File destFile = new File(productDir, entry.getName()).getCanonicalFile();
                // The trailing separator matters. With an install directory of /d/pkg, a
                // destination /d/pkg2/x does not start with "/d/pkg/" and is rejected, whereas a
                // bare "/d/pkg" prefix would have matched.
                String parentPrefix = canonicalInstallParent.getPath() + File.separator;
                // Entries must resolve inside the install directory.
                if (!Preconditions2.areEqual(destFile.getPath(), canonicalInstallParent.getPath())) {
                    String path = destFile.getPath();
                    Preconditions2.checkExpressionNotNull(path, StringDecoder.decode(new byte[]{}, "", "aes"));
                    if (!StringMatcher.startsWithDefault(path, parentPrefix, false, 2, null)) {
                        throw new IllegalStateException((EncryptedStrings.getString(79) + entry.getName()).toString());
                    }
                }
                // Directory entries only create folders; the mkdirs result is not checked.
                if (entry.isDirectory()) {
                    destFile.mkdirs();
                } else {
                    // Parents are created for file entries too, because an archive need not list
                    // its directories as separate entries.
                    File parentDir = destFile.getParentFile();
                    if (parentDir != null) {
                        parentDir.mkdirs();
                    }
                    BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(destFile));
                    try {
                        byte[] buffer = new byte[16384];
                        while (true) {
                            int bytesRead = zip.read(buffer);
                            if (bytesRead == -1) {
                                break;
                            }
                            totalBytes += (long) bytesRead;
                            // The check runs before writing, so the chunk that crosses the limit
                            // is never written. For example, with 100 bytes left under 1 GiB, a
                            // 16384-byte read pushes the total over the cap and throws.
                            if (totalBytes > MAX_EXTRACT_BYTES) {
                                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
                            }
                            output.write(buffer, 0, bytesRead);
                        }
                    } catch (Throwable th) {
                        ResourceCloser.closeFinally(output, th);
                        throw th;
                    }
                    ResourceCloser.closeFinally(output, null);
                }
                // Ends the current entry so getNextEntry can move on to the following one.
                zip.closeEntry();
            }
        } catch (Throwable th) {
            ResourceCloser.closeFinally(zip, th);
            throw th;
        }
        ResourceCloser.closeFinally(zip, null);
    }

    /**
     * Copies until end of stream and throws once the running total exceeds maxBytes; the chunk
     * that crosses the limit is not written. The partial file is left for the caller to delete, as
     * copyUriToFile does, and the input stream is not closed here.
     */
    public final void copyStreamToFile(InputStream input, File outputFile, long maxBytes) throws IOException {
        BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(outputFile));
        try {
            byte[] buffer = new byte[16384];
            long total = 0L;
            while (true) {
                int bytesRead = input.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                total += (long) bytesRead;
                if (total > maxBytes) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
                }
                output.write(buffer, 0, bytesRead);
            }
        } catch (Throwable th) {
            ResourceCloser.closeFinally(output, th);
            throw th;
        }
        ResourceCloser.closeFinally(output, null);
    }

    /**
     * Trims the name, replaces characters matched by a fixed pattern with '_', then keeps at most
     * the first 80 characters, so a 120-character name is cut to 80. A result that is blank after
     * these steps is replaced by a fixed default name.
     */
    public final String sanitizeFileName(String importName) {
        String trimmed = StringUtils.trim(importName).toString();
        String replaced = new RegexMatcher(StringDecoder.decode(new byte[]{}, "", "aes")).replace(trimmed, "_");
        String cleaned = TextSlicer.take(new RegexMatcher(" ").replace(replaced, " "), 80);
        if (StringUtils.isBlank(cleaned)) {
            cleaned = EncryptedStrings.getString(82);
            Preconditions2.checkExpressionNotNull(cleaned, StringDecoder.decode(new byte[]{}, "", "aes"));
        }
        return cleaned;
    }

    /**
     * Accepts only a display name ending with a fixed extension, compared ignoring case.
     * Everything from the last '.' is dropped before sanitising, so "My Pack.v2.ext" becomes
     * sanitizeFileName("My Pack.v2").
     */
    public final void importFromUri(@NonNull Uri uri, @NonNull String import_name, @NonNull ProductCategory target) {
        Preconditions2.checkParameterNotNull(uri, "uri");
        Preconditions2.checkParameterNotNull(import_name, StringDecoder.decode(new byte[]{}, "", "aes"));
        Preconditions2.checkParameterNotNull(target, StringDecoder.decode(new byte[]{}, "", "aes"));
        if (!StringMatcher.endsWith(import_name, StringDecoder.decode(new byte[]{}, "", "aes"), true)) {
            Toast.makeText(this.context, StringDecoder.decode(new byte[]{}, "", "aes"), Toast.LENGTH_LONG).show();
            return;
        }
        String safeName = sanitizeFileName(StringUtils.substringBeforeLastDefault(import_name, '.', null, 2, null));
        File productDir = new File(this.context.getFilesDir(), StringDecoder.decode(new byte[]{}, "", "aes") + target.getStorageKey());
        if (!productDir.exists()) {
            productDir.mkdirs();
        }
        File outputFile = new File(productDir, safeName + StringDecoder.decode(new byte[]{}, "", "aes"));
        AlertDialog progressDialog = createProgressDialog(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), import_name, StringDecoder.decode(new byte[]{}, "", "aes"), false);
        progressDialog.show();
        // The raw display name is the dialog label, and safeName is the name later used for the
        // package directory.
        executor.execute(() -> copyUriToFile(this, uri, outputFile, progressDialog, import_name, safeName, target));
    }

    /**
     * Fills the progress layout's views and skips any that findViewById does not return, so an
     * early call changes nothing. Progress is clamped to 0..100, so 130 shows "100%". In
     * indeterminate mode the percentage label is hidden and the bar spins, and the bar's value is
     * set only when determinate.
     */
    public final void updateDialog(AlertDialog dialog, String title, String warning, String import_id, String status, boolean determinate, int progress) {
        TextView nameView = (TextView) dialog.findViewById(R.id.import_progress_title);
        if (nameView != null) {
            nameView.setText(title);
        }
        TextView warningView = (TextView) dialog.findViewById(R.id.import_progress_warning);
        if (warningView != null) {
            warningView.setText(warning);
        }
        TextView idView = (TextView) dialog.findViewById(R.id.import_progress_name);
        if (idView != null) {
            idView.setText(import_id);
        }
        TextView studioView = (TextView) dialog.findViewById(R.id.import_progress_status);
        if (studioView != null) {
            studioView.setText(status);
        }
        TextView percentView = (TextView) dialog.findViewById(R.id.import_progress_percent);
        if (percentView != null) {
            percentView.setVisibility(determinate ? View.VISIBLE : View.GONE);
            percentView.setText(Ranges.coerceIn(progress, 0, 100) + "%");
        }
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.import_progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(!determinate);
            if (determinate) {
                progressBar.setMax(100);
                progressBar.setProgress(Ranges.coerceIn(progress, 0, 100));
            }
        }
    }

    /**
     * Builds the success toast view in code: a horizontal pill-shaped container holding a 32 dp
     * icon and a message. It sits at the bottom centre, 42 dp up, and every size goes through
     * dpToPx with the current density.
     */
    public final void showSuccessToast() {
        float densityFactor = this.context.getResources().getDisplayMetrics().density;
        LinearLayout container = new LinearLayout(this.context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        container.setPadding(dpToPx(densityFactor, 18), dpToPx(densityFactor, 12), dpToPx(densityFactor, 20), dpToPx(densityFactor, 12));

        GradientDrawable pillDrawable = new GradientDrawable();
        pillDrawable.setShape(GradientDrawable.RECTANGLE);
        // When the 32 dp icon sets the height, the box is 32 + 12 + 12 = 56 dp tall, so a 28 dp
        // radius rounds both ends fully.
        pillDrawable.setCornerRadius((float) dpToPx(densityFactor, 28));
        pillDrawable.setColor(-658955);
        container.setBackground(pillDrawable);

        ImageView checkIcon = new ImageView(this.context);
        checkIcon.setImageResource(R.drawable.ic_import_success);
        checkIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dpToPx(densityFactor, 32), dpToPx(densityFactor, 32));
        iconParams.setMarginEnd(dpToPx(densityFactor, 14));
        checkIcon.setLayoutParams(iconParams);
        container.addView(checkIcon);

        TextView message = new TextView(this.context);
        message.setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        message.setTextSize(17.0f);
        message.setTextColor(-14671580);
        container.addView(message);

        Toast toast = new Toast(this.context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(container);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dpToPx(densityFactor, 42));
        toast.show();
    }

    /**
     * Skips the parsing and extension checks of importFromValidatedUrl and calls startDownload
     * with requireHttps false. The protocol is therefore checked neither here nor after redirects.
     */
    public final void importTrustedUrl(@NonNull String url, @NonNull String import_name, @NonNull ProductCategory target) {
        Preconditions2.checkParameterNotNull(url, "url");
        Preconditions2.checkParameterNotNull(import_name, StringDecoder.decode(new byte[]{}, "", "aes"));
        Preconditions2.checkParameterNotNull(target, StringDecoder.decode(new byte[]{}, "", "aes"));
        startDownload(url, import_name, target, false);
    }

    /**
     * Returns the URL unchanged unless it contains a fixed marker (ignoring case) and
     * MarketplaceAuth has headers for it. In that case it sends one authenticated request with a
     * 20 s connect and 30 s read timeout and requires a 2xx status. It then reads the body as
     * UTF-8 JSON, requires a boolean flag in it to be true, and returns its non-blank "url" field.
     * Any failure throws, and downloadAndVerify turns that into an error toast.
     */
    public final String resolveDownloadUrl(String url) throws IOException, JSONException {
        if (!StringUtils.contains(url, StringDecoder.decode(new byte[]{}, "", "aes"), true)) {
            return url;
        }
        MarketplaceAuth authManager = MarketplaceAuth.INSTANCE;
        // The token is refreshed before getHeadersForUrl is consulted, so that check and the
        // header below use the refreshed state.
        authManager.refreshToken(this.context);
        if (authManager.getHeadersForUrl(url).isEmpty()) {
            // The token goes only to the marketplace's own server; any other URL is fetched as it is.
            return url;
        }
        HttpURLConnection authConnection = null;
        String downloadUrl = null;
        try {
            URLConnection connection = new URL(url).openConnection();
            Preconditions2.checkNotNullWithMessage(connection, StringDecoder.decode(new byte[]{}, "", "aes"));
            authConnection = (HttpURLConnection) connection;
            authConnection.setInstanceFollowRedirects(true);
            authConnection.setConnectTimeout(20000);
            authConnection.setReadTimeout(30000);
            authConnection.setRequestProperty(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"));
            authConnection.setRequestProperty(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"));
            authConnection.setRequestProperty(StringDecoder.decode(new byte[]{}, "", "aes"), authManager.getToken());
            authConnection.connect();
            int responseCode = authConnection.getResponseCode();
            // Redirects are followed first, so this sees the final status; a 404 throws with the
            // code appended in parentheses.
            if (200 > responseCode || responseCode >= 300) {
                throw new IllegalStateException((StringDecoder.decode(new byte[]{}, "", "aes") + responseCode + ")").toString());
            }
            InputStream inputStream = authConnection.getInputStream();
            Preconditions2.checkExpressionNotNull(inputStream, StringDecoder.decode(new byte[]{}, "", "aes"));
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, TextCharsets.UTF_8), 8192);
            String body;
            try {
                body = StreamUtils.readText(reader);
            } catch (Throwable th) {
                ResourceCloser.closeFinally(reader, th);
                throw th;
            }
            ResourceCloser.closeFinally(reader, null);
            JSONObject json = new JSONObject(StringUtils.removePrefix(StringUtils.trim(body).toString(), ""));
            if (!json.optBoolean("", false)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
            }
            String candidate = json.optString("url");
            Preconditions2.checkNotNull(candidate);
            // A missing or blank "url" field leaves downloadUrl null, which throws just below.
            if (!StringUtils.isBlank(candidate)) {
                downloadUrl = candidate;
            }
            if (downloadUrl == null) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
            }
        } catch (Throwable th) {
            // The connection is disconnected on both the failure path and the success path below.
            if (authConnection != null) {
                authConnection.disconnect();
            }
            throw th;
        }
        authConnection.disconnect();
        return downloadUrl;
    }

    /**
     * Cheap checks come first: the file must be a regular file of at least 4 bytes with the
     * signature below. It is then opened as a ZipFile, which reads the central directory; entries
     * are counted up to MAX_ENTRY_COUNT and each name goes through validateEntryPath. An archive
     * with no entries is rejected, and nothing is extracted here.
     */
    public final void verifyZipArchive(File archiveFile) throws IOException {
        if (!archiveFile.isFile() || archiveFile.length() < 4L) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
        }

        FileInputStream inputStream = new FileInputStream(archiveFile);
        try {
            byte[] magic = new byte[4];
            // A ZIP archive starts with the "PK" signature.
            if (inputStream.read(magic) != 4 || magic[0] != 80 || magic[1] != 75) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
            }
        } catch (Throwable th) {
            ResourceCloser.closeFinally(inputStream, th);
            throw th;
        }
        ResourceCloser.closeFinally(inputStream, null);

        int entryCount = 0;
        ZipFile zipFile = new ZipFile(archiveFile);
        try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                entryCount++;
                if (entryCount > MAX_ENTRY_COUNT) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
                }
                String name = entry.getName();
                Preconditions2.checkExpressionNotNull(name, StringDecoder.decode(new byte[]{}, "", "aes"));
                validateEntryPath(name);
            }
        } catch (Throwable th) {
            ResourceCloser.closeFinally(zipFile, th);
            throw th;
        }
        ResourceCloser.closeFinally(zipFile, null);
        // Checked after the ZipFile is closed, so an empty archive still releases its file handle
        // before throwing.
        if (entryCount == 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
        }
    }

    /**
     * Reached through mainHandler.post, so it runs on the main thread. Views are looked up on the
     * inflated root, so texts can be set before show(). The dialog is not cancelable, so only its
     * two buttons close it: cancel deletes the staged file, and install hands it to
     * installLocalFile.
     */
    public final void showInstallDialog(File file, String import_id, String import_name, ProductCategory target) {
        View root = LayoutInflater.from(this.context).inflate(R.layout.dialog_import_complete, null, false);
        View v = root;
        AlertDialog dialog = new AlertDialog.Builder(this.context).setView(root).setCancelable(false).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) v.findViewById(R.id.import_complete_title)).setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        ((TextView) v.findViewById(R.id.import_complete_message)).setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        ((TextView) v.findViewById(R.id.import_complete_name)).setText(import_id);
        ((TextView) v.findViewById(R.id.import_complete_details)).setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        v.findViewById(R.id.import_complete_cancel).setOnClickListener(view -> cancelAndDeleteFile(file, dialog, this, view));
        v.findViewById(R.id.import_complete_install).setOnClickListener(view -> dismissAndInstallLocal(dialog, this, file, import_id, import_name, target, view));
        dialog.show();
    }

    /**
     * Inflates the progress layout into a non-cancelable dialog with a transparent window
     * background. Initial texts are applied from the show listener, and callers must call show()
     * themselves.
     */
    public final AlertDialog createProgressDialog(String dialogTitle, String dialogWarning, String import_id, String status, boolean determinate) {
        View root = LayoutInflater.from(this.context).inflate(R.layout.dialog_import_progress, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this.context).setView(root).setCancelable(false).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setOnShowListener((dialogInterface) -> onDialogShown(this, dialog, dialogTitle, dialogWarning, import_id, status, determinate, dialogInterface));
        Preconditions2.checkNotNull(dialog);
        return dialog;
    }

    /**
     * shutdownNow interrupts the running task and drops queued ones. Afterwards execute throws
     * RejectedExecutionException, so no further import can start on this instance.
     */
    public final void shutdown() {
        this.executor.shutdownNow();
    }

    /**
     * Parses the trimmed URL. A malformed URL, a protocol other than the required one, or embedded
     * user info such as "user:pw@host" gets an error toast. The path must end with a fixed
     * extension, ignoring case; getPath excludes the query, so a matching path followed by "?x=1"
     * still passes. It then calls startDownload with requireHttps true.
     */
    public final void importFromValidatedUrl(@NonNull String url, @NonNull String import_name, @NonNull ProductCategory target) {
        Preconditions2.checkParameterNotNull(url, "url");
        Preconditions2.checkParameterNotNull(import_name, StringDecoder.decode(new byte[]{}, "", "aes"));
        Preconditions2.checkParameterNotNull(target, StringDecoder.decode(new byte[]{}, "", "aes"));
        Object parsed;
        try {
            parsed = Outcome.of(new URL(StringUtils.trim(url).toString()));
        } catch (Throwable th) {
            parsed = Outcome.of(Outcomes.failure(th));
        }
        // A parse failure becomes null here, which sends control to the error toast at the end.
        URL uri = (URL) (Outcome.isFailure(parsed) ? null : parsed);
        if (uri != null && Preconditions2.areEqual(uri.getProtocol(), StringDecoder.decode(new byte[]{}, "", "aes")) && uri.getUserInfo() == null) {
            String path = uri.getPath();
            Preconditions2.checkExpressionNotNull(path, StringDecoder.decode(new byte[]{}, "", "aes"));
            if (!StringMatcher.endsWith(path, StringDecoder.decode(new byte[]{}, "", "aes"), true)) {
                Toast.makeText(this.context, StringDecoder.decode(new byte[]{}, "", "aes"), Toast.LENGTH_LONG).show();
                return;
            }
            String urlString = uri.toString();
            Preconditions2.checkExpressionNotNull(urlString, StringDecoder.decode(new byte[]{}, "", "aes"));
            startDownload(urlString, import_name, target, true);
            return;
        }
        Toast.makeText(this.context, StringDecoder.decode(new byte[]{}, "", "aes"), Toast.LENGTH_LONG).show();
    }

    /**
     * Argument order matters. This method's import_name, the sanitized name, fills
     * extractAndInstall's import_id slot and names the directory. Its import_id, the label, fills
     * the import_name slot and is used only for dialog text.
     */
    public final void installLocalFile(File tempArchive, String import_id, String import_name, ProductCategory target) {
        AlertDialog progressDialog = createProgressDialog(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), import_id, StringDecoder.decode(new byte[]{}, "", "aes"), false);
        progressDialog.show();
        executor.execute(() -> extractAndInstall(this, target, import_name, tempArchive, progressDialog, import_id));
    }

    /**
     * Reports -1 before resolving, then 0 or -1 once headers arrive, then a percentage after each
     * chunk when the length is known, and 100 at the end. For example, a Content-Length of
     * 2,000,000 with 500,000 bytes read gives 100 × 500,000 / 2,000,000 = 25. Multiplying in long
     * keeps 100 × total from overflowing int for archives near the 200 MiB cap.
     */
    public final void downloadToFile(String url, File outputFile, boolean requireHttps, ValueAction<? super Integer, UnitValue> onProgress) throws IOException, JSONException {
        onProgress.invoke(-1);
        String resolvedUrl = resolveDownloadUrl(url);
        // The protocol is checked before connecting, and checked again after redirects below.
        if (requireHttps && !Preconditions2.areEqual(new URL(resolvedUrl).getProtocol(), StringDecoder.decode(new byte[]{}, "", "aes"))) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
        }
        HttpURLConnection connection = null;
        try {
            URLConnection openConnection = new URL(resolvedUrl).openConnection();
            byte[] bArr = new byte[80];
            bArr[0] = 60;
            bArr[1] = -50;
            bArr[2] = -8;
            bArr[3] = 93;
            bArr[4] = 62;
            bArr[5] = 125;
            bArr[6] = 26;
            bArr[7] = -18;
            bArr[8] = 69;
            bArr[9] = 4;
            bArr[10] = -101;
            bArr[11] = 20;
            bArr[12] = -58;
            bArr[13] = 12;
            bArr[14] = 104;
            bArr[15] = 24;
            bArr[16] = 123;
            bArr[17] = 74;
            bArr[18] = 41;
            bArr[19] = -109;
            bArr[20] = 46;
            bArr[21] = 17;
            bArr[22] = -34;
            bArr[23] = 124;
            bArr[24] = 34;
            bArr[25] = -41;
            bArr[26] = -89;
            bArr[27] = 37;
            bArr[28] = 42;
            bArr[29] = 2;
            bArr[30] = 93;
            bArr[31] = 36;
            bArr[32] = -94;
            bArr[33] = -29;
            bArr[34] = 72;
            bArr[35] = -56;
            bArr[36] = 16;
            bArr[37] = -69;
            bArr[38] = 104;
            bArr[39] = -8;
            bArr[40] = 64;
            bArr[41] = 82;
            bArr[42] = -37;
            bArr[43] = 93;
            bArr[44] = -6;
            bArr[45] = 100;
            bArr[46] = 122;
            bArr[47] = 29;
            bArr[48] = -43;
            bArr[49] = -113;
            bArr[50] = -93;
            bArr[51] = -77;
            bArr[52] = 87;
            bArr[53] = -29;
            bArr[54] = -115;
            bArr[55] = -63;
            bArr[56] = -10;
            bArr[57] = -32;
            bArr[58] = -28;
            bArr[59] = -93;
            bArr[60] = -106;
            bArr[61] = -15;
            bArr[62] = -88;
            bArr[63] = 118;
            bArr[64] = -89;
            bArr[65] = 51;
            bArr[66] = -128;
            bArr[67] = 66;
            bArr[68] = -123;
            bArr[69] = 46;
            bArr[70] = 27;
            bArr[71] = 21;
            bArr[72] = -86;
            bArr[73] = -86;
            bArr[74] = 65;
            bArr[75] = 111;
            bArr[76] = -59;
            bArr[77] = 25;
            bArr[78] = 13;
            bArr[79] = 45;
            // Fails if openConnection returned null, then casts. A non-HTTP scheme fails the cast
            // with ClassCastException, which downloadAndVerify catches like any other exception.
            Preconditions2.checkNotNullWithMessage(openConnection, StringDecoder.decode(bArr, "", "aes"));
            connection = (HttpURLConnection) openConnection;
            connection.setInstanceFollowRedirects(true);
            // Connect timeout is 20 s; the read timeout is 60 s, twice the one used when resolving
            // the URL.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty(EncryptedStrings.getString(13), EncryptedStrings.getString(14));
            connection.connect();
            int responseCode = connection.getResponseCode();
            if (200 > responseCode || responseCode >= 300) {
                throw new IllegalStateException((EncryptedStrings.getString(78) + responseCode).toString());
            }
            // Redirects must not leave the required protocol.
            if (requireHttps && !Preconditions2.areEqual(connection.getURL().getProtocol(), StringDecoder.decode(new byte[]{-1, -10, 22, -49, 10, -60, -34, -67, -102, -105, -32, -114, -100, -19, 66, -95, -58, -35, 39, 117, -32, 10, 9, 18, 5, -17, -23, 50, -108, -26, -112, -119}, "", "aes"))) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{-31, -95, -107, 43, 78, 117, 49, -8, -3, -22, 88, 58, 1, 104, 75, -105, 12, -40, 33, -103, 51, 127, 39, 75, 91, 63, 42, -128, -22, -8, -85, 126, -54, 13, 118, -11, 57, -59, 2, -24, 80, -110, -35, -45, -41, -87, 35, 12}, "", "aes").toString());
            }
            // getContentLengthLong returns -1 when the size is unknown, so only a declared size
            // above the cap fails here; the running total covers everything else.
            long contentLength = connection.getContentLengthLong();
            if (contentLength > MAX_DOWNLOAD_BYTES) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{116, -13, 57, -28, 14, -90, 51, -100, -118, -28, 121, 19, 71, -9, 37, 44, -12, -27, -58, -92, 2, 44, -45, 22, 38, 6, 18, 95, -3, -32, 69, 69, -65, -1, 3, 87, -75, 57, -100, 46, 42, 124, 37, 21, -29, -19, 127, 2}, "", "aes").toString());
            }
            long total = 0L;
            // 0 switches the dialog to a determinate bar, while -1 keeps it spinning for downloads
            // of unknown length.
            onProgress.invoke(contentLength > 0L ? 0 : -1);

            BufferedInputStream input = new BufferedInputStream(connection.getInputStream());
            try {
                BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(outputFile));
                try {
                    byte[] buffer = new byte[16384];
                    while (true) {
                        int bytesRead = input.read(buffer);
                        if (bytesRead == -1) {
                            break;
                        }
                        total += (long) bytesRead;
                        if (total > MAX_DOWNLOAD_BYTES) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{32, -122, -99, -52, -1, 114, -128, 98, 106, -128, 122, -86, 58, 69, 53, 113, -87, 42, -12, 30, -125, 72, 46, 79, 71, -113, -114, 54, 73, -72, 122, 32, 123, 76, -28, -107, -75, -81, 109, -44, -71, 3, -100, -10, 71, -67, 112, -24}, "", "aes").toString());
                        }
                        output.write(buffer, 0, bytesRead);
                        // Without a declared length, no per-chunk progress is sent.
                        if (contentLength > 0L) {
                            onProgress.invoke(Ranges.coerceIn((int) ((100L * total) / contentLength), 0, 100));
                        }
                    }
                    output.flush();
                } catch (Throwable th) {
                    ResourceCloser.closeFinally(output, th);
                    throw th;
                }
                ResourceCloser.closeFinally(output, null);
            } catch (Throwable th) {
                ResourceCloser.closeFinally(input, th);
                throw th;
            }
            ResourceCloser.closeFinally(input, null);
            // Sent even when the length was unknown, so the dialog ends as a determinate bar at
            // 100%.
            onProgress.invoke(100);
        } catch (Throwable th) {
            if (connection != null) {
                connection.disconnect();
            }
            throw th;
        }
        connection.disconnect();
    }

    /**
     * Holder with no members; the marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
