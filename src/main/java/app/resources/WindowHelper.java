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

    /** Dark status bar icons for a light background when true, light icons when false. */
    public static void setLightStatusBar(Window window, boolean light) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
