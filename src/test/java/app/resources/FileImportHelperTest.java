/*
 * Robolectric tests for FileImportHelper. A file under the import cache folder is handed to an
 * intent as a FileProvider content URI with read permission. A path outside that folder, a missing
 * file or null resolves to null, and granting an outside file is refused.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileImportHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same decoded value names the cache folder, the file extension, the authority suffix and
     * the intent extra key, so every check follows whatever it decodes to.
     */
    private final String hidden = StringDecoder.decode(new byte[]{}, "", "aes");

    /** A file cached for the game is handed on through the manifest's FileProvider. */
    @Test
    public void cachedFileIsGrantedToTheGameIntent() throws Exception {
        File dir = new File(context.getCacheDir(), hidden);
        dir.mkdirs();
        // the allowed extensions are hidden, so the cached name carries the hidden one
        File cached = new File(dir, "world" + (hidden.isEmpty() ? "" : "." + hidden));
        Files.write(cached.toPath(), "PK-data".getBytes(StandardCharsets.UTF_8));
        // FileProvider keeps the roots of the first app it served; each test has a new data folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static: setAccessible opens it, and get(null) reads the static
        // map.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();

        Intent intent = new Intent();
        // grantFileToIntent fills in the given intent's data, flags and an extra.
        FileImportHelper.INSTANCE.grantFileToIntent(context, intent, cached);

        Uri uri = intent.getData();
        assertEquals("content", uri.getScheme());
        // The authority is the package name followed by the decoded value.
        assertEquals(context.getPackageName() + hidden, uri.getAuthority());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The extra holds the canonical path, with relative segments and links resolved.
        assertEquals(cached.getCanonicalPath(), intent.getStringExtra(hidden));
        // FileProvider maps the file under its root, so the URI path ends with the file name.
        assertTrue(uri.getPath().endsWith("/" + cached.getName()));
    }

    @Test
    public void onlyFilesInsideTheImportCacheAreResolved() throws Exception {
        // A real file, but in filesDir rather than in the import cache.
        File outside = new File(context.getFilesDir(), "world");
        Files.write(outside.toPath(), new byte[]{1});
        assertNull(FileImportHelper.INSTANCE.resolveCachedFile(context, outside.getPath()));
        assertNull(FileImportHelper.INSTANCE.resolveCachedFile(context, null));
        // A path inside the cache folder that does not exist also resolves to null.
        assertNull(FileImportHelper.INSTANCE.resolveCachedFile(context, new File(context.getCacheDir(), "missing").getPath()));
        try {
            // Granting a file outside the cache throws IllegalStateException instead of returning.
            FileImportHelper.INSTANCE.grantFileToIntent(context, new Intent(), outside);
            fail("a file outside the cache was granted");
        } catch (IllegalStateException expected) {
        }
    }
}
