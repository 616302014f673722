/*
 * Robolectric tests of the import flow behind AddonsActivity, from a picked or downloaded archive
 * to installed files. Each test builds a fresh AddonsActivity and uses its importManager. settle
 * waits for the manager's executor and then drains the main looper, so any call that hands work to
 * the worker must be followed by settle before dialogs or folders are checked. A picked archive is
 * unpacked into a temp folder under filesDir, and only the install button moves it into the
 * category folder under the data directory; cancel and a refused archive leave both empty. Further
 * tests cover verifyZipArchive's entry-name rules, the blocked-name table, token use and where URL
 * imports stop.
 */
package com.syvora.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.resources.AppStateStore;
import app.resources.MarketplaceAuth;
import app.resources.ProductCategory;
import app.resources.StringDecoder;
import app.resources.UnitValue;

@RunWith(RobolectricTestRunner.class)
public class MarketplaceImportManagerTest {
    /**
     * Every test imports into the WORLD category, and both folder helpers build their paths from
     * it.
     */
    private static final ProductCategory TARGET = ProductCategory.WORLD;
    private AddonsActivity activity;
    private MarketplaceImportManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AddonsActivity.class).setup().get();
        manager = activity.importManager;
    }

    /**
     * Writes a ZIP in the cache folder with one entry per name, each holding "data of " plus its
     * name; with no names the archive has no entries. Names are written as given, so "../",
     * backslashes and absolute paths reach the archive unchanged.
     */
    private File zip(String name, String... entries) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(("data of " + entry).getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return file;
    }

    /** Lets the worker finish its task, then runs what it posted to the main thread. */
    private void settle() throws Exception {
        // An empty task submitted behind the real work finishes after it when the executor runs
        // tasks in submission order; the 20 s limit turns a stuck worker into a TimeoutException
        // instead of a hang.
        manager.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One folder per installed archive is expected inside it.
     */
    private File gameFolder() {
        // extractAndInstall: dataDir / <hidden root> / category folder
        return new File(new File(activity.getApplicationInfo().dataDir, StringDecoder.decode(new byte[]{}, "", "aes")), TARGET.getDirectoryName());
    }

    /**
     * Staging folder where an archive is unpacked before the user confirms: the decoded prefix
     * joined with the category's storage key.
     */
    private File tempFolder() {
        return new File(activity.getFilesDir(), StringDecoder.decode(new byte[]{}, "", "aes") + TARGET.getStorageKey());
    }

    /**
     * onFilePicked shows a progress dialog and hands the work to the worker; after settle a
     * different dialog, the confirm one, must be showing, and it is returned for the caller to
     * press install or cancel.
     */
    private AlertDialog importAndConfirmDialog(File zip) throws Exception {
        // the upload button chose the type, the document picker hands back the file
        activity.pendingPickType = TARGET;
        AddonsActivity.onFilePicked(activity, Uri.fromFile(zip));
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        settle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(progress, confirm);
        assertTrue(confirm.isShowing());
        return confirm;
    }

    @Test
    public void importedZipIsUnpackedIntoTheGameFolder() throws Exception {
        AlertDialog confirm = importAndConfirmDialog(zip("pack.zip", "manifest.json", "textures/stone.png"));
        // Counted before install so exactly one new toast, the install notice, can be asserted.
        int toasts = ShadowToast.shownToastCount();
        confirm.findViewById(R.id.import_complete_install).performClick();
        settle();

        File[] installed = gameFolder().listFiles();
        // One archive installs as one folder that keeps the archive's entry paths, and the temp
        // folder is emptied.
        assertEquals(1, installed.length);
        assertEquals("data of textures/stone.png",
                new String(Files.readAllBytes(new File(installed[0], "textures/stone.png").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(installed[0], "manifest.json").isFile());
        assertEquals(0, tempFolder().listFiles().length);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void cancelLeavesNothingBehind() throws Exception {
        AlertDialog confirm = importAndConfirmDialog(zip("pack.zip", "manifest.json"));
        // Before the choice the unpacked archive sits in the temp folder as a single entry.
        assertEquals(1, tempFolder().listFiles().length);
        confirm.findViewById(R.id.import_complete_cancel).performClick();
        settle();

        assertFalse(confirm.isShowing());
        assertEquals(0, tempFolder().listFiles().length);
        assertFalse(gameFolder().exists());
    }

    @Test
    public void refusedArchiveNeverReachesTheConfirmDialog() throws Exception {
        // Calls importFromUri directly with an entry that climbs out of its folder; the refusal
        // happens on the worker, so the progress dialog closes and no confirm dialog follows.
        manager.importFromUri(Uri.fromFile(zip("evil.zip", "ok.txt", "maps/../../escape.txt")), "evil.zip", TARGET);
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        settle();

        assertFalse(progress.isShowing());
        // The latest dialog is still the progress one, so no other dialog was shown.
        assertEquals(progress, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, tempFolder().listFiles().length);
        assertFalse(gameFolder().exists());
    }

    @Test
    public void verifyRefusesWhatIsNotASafeZip() throws Exception {
        // A .zip name holding plain text must be refused as not an archive.
        File text = new File(activity.getCacheDir(), "notes.zip");
        Files.write(text.toPath(), "just some text".getBytes(StandardCharsets.UTF_8));
        assertRefused(text);
        assertRefused(zip("empty.zip"));
        assertRefused(zip("dots.zip", "a/../../b.txt"));
        assertRefused(zip("backslash.zip", "a\\..\\b.txt"));
        assertRefused(zip("absolute.zip", "/etc/b.txt"));

        // No exception means these pass: ".." inside a name but not as a path segment, a folder
        // entry and a file under it.
        manager.verifyZipArchive(zip("fine.zip", "a..b/c.txt", "dir/", "dir/x"));
    }

    @Test
    public void blockedNamesAreRefusedAndBlankOnesBlockNothing() throws Exception {
        // With the blocked-name table empty, a .sh entry passes.
        manager.validateEntryPath("scripts/run.sh");
        // the blocked names are hidden; add one the way the table holds them
        MarketplaceImportManager.BLOCKED_NAMES.add(".sh");
        try {
            // The entry differs in case from the table entry, so the match is expected to ignore
            // case; the harmless readme.txt first shows that one blocked entry refuses the whole
            // archive.
            assertRefused(zip("blocked.zip", "readme.txt", "Scripts/RUN.SH"));
        } finally {
            // BLOCKED_NAMES is static and shared by every test in the JVM, so the entry is removed
            // even when the assertion fails.
            MarketplaceImportManager.BLOCKED_NAMES.remove(".sh");
        }
    }

    /**
     * Passes only on IllegalStateException; fail's AssertionError and any other exception type
     * escape the catch and fail the test.
     */
    private void assertRefused(File archive) throws Exception {
        try {
            manager.verifyZipArchive(archive);
            fail(archive.getName() + " was accepted");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void theTokenGoesOnlyToTheMarketplaceServer() throws Exception {
        // Gives the token check a known marketplace home URL through a system property.
        System.setProperty(AppStateStore.HOME_URL_PROPERTY, "http://127.0.0.1:1/api/home.json");
        // Feeds a JSON auth response to MarketplaceAuth so a token and its expiry are held during
        // the check.
        MarketplaceAuth.handleAuthResponse(() -> UnitValue.INSTANCE, message -> UnitValue.INSTANCE, "{\"\": 4102444800}");
        try {
            // another server, the marker only in its query: fetched as it is, no request carries the token
            assertEquals("http://localhost:2/pack.zip?q=api", manager.resolveDownloadUrl("http://localhost:2/pack.zip?q=api"));
        } finally {
            // token and tokenExpiry are static, so they are reset along with the property to keep
            // later tests unaffected.
            MarketplaceAuth.token = "";
            MarketplaceAuth.tokenExpiry = 0L;
            System.clearProperty(AppStateStore.HOME_URL_PROPERTY);
        }
    }

    @Test
    public void urlImportStopsAtItsHiddenValues() throws Exception {
        // a typed URL: the hidden protocol refuses it with a toast, nothing is downloaded
        int toasts = ShadowToast.shownToastCount();
        // One new toast and no dialog show the URL was refused before any download started.
        manager.importFromValidatedUrl("https://127.0.0.1/pack.zip", "pack", TARGET);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // a marketplace URL: startDownload reads EncryptedStrings, which throws
        try {
            // The exception reaches the test's own thread, so it is thrown before any work is
            // handed to the worker, and no dialog is left behind.
            manager.importTrustedUrl("http://127.0.0.1/pack.zip", "pack", TARGET);
            fail("EncryptedStrings answered");
        } catch (IllegalStateException expected) {
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
