package app.resources;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** {@link WindowCompat#setDecorFitsSystemWindows} under a short name. */
public final class vhk {
    private vhk() {
    }

    public static void pHBjUJ4jp1F(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
