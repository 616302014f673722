/*
 * Looks up the app's cache and external files directories through a Context and creates a named
 * subdirectory under the external one. Each message and directory name is produced by
 * StringCipher.decrypt when the call runs.
 */
package app.resources;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.Objects;

public class StorageDirs {
     public static @NonNull File getCacheDir(@NonNull Context context) {
          File cacheDir = context.getCacheDir();
          // requireNonNull throws NullPointerException with the decrypted message when the context
          // reports no cache directory.
          Objects.requireNonNull(cacheDir, StringCipher.decrypt(new byte[0], "", "aes"));
          return cacheDir;
     }

     public static @NonNull File getExternalDir(@NonNull Context context) {
          File externalFilesDir = context.getExternalFilesDir(null);
          Objects.requireNonNull(externalFilesDir, StringCipher.decrypt(new byte[0], "", "aes"));
          // Each call creates the subdirectory if it is absent, so this getter can write to the
          // filesystem.
          return ensureDirectory(externalFilesDir, StringCipher.decrypt(new byte[0], "", "aes"));
     }

     public static @NonNull File ensureDirectory(@NonNull File dir, @NonNull String name) {
          File subDir = new File(dir, name);
          // A failed mkdirs is only logged and the File is still returned, so callers must check
          // isDirectory themselves.
          if (!subDir.isDirectory() && !subDir.mkdirs()) {
               Log.e(StringCipher.decrypt(new byte[0], "", "aes"), StringCipher.decrypt(new byte[0], "", "aes") + name + StringCipher.decrypt(new byte[0], "", "aes"));
          }
          return subDir;
     }

     public static boolean hasAllDirectories(@NonNull Context context) {
          File external = getExternalDir(context);
          // The getExternalDir call can create its subdirectory as a side effect, and the && chain
          // stops at the first directory that is missing.
          return external.isDirectory() && new File(external, StringCipher.decrypt(new byte[0], "Hofkig5V1gjAfiyT", "aes")).isDirectory() && new File(external, StringCipher.decrypt(new byte[0], "", "aes")).isDirectory() && new File(external, StringCipher.decrypt(new byte[0], "", "aes")).isDirectory();
     }
}
