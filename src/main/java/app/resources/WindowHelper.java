package app.resources;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Edge-to-edge window setup through androidx {@link WindowCompat}. */
public final class WindowHelper {
    private WindowHelper() {
    }

    /** Whether the window's content keeps clear of the system bars (false: drawn edge to edge). */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void setFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /**
     * The same call again: each screen runs it before hiding the system bars, so the in-game popup's
     * call under this name is edge-to-edge setup as well.
     */
    public static void setLightStatusBar(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
