package support;

import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/** Window setup helpers. */
public final class WindowHelper {
    private WindowHelper() {
    }

    /** How the window lays out around a display cutout (a {@code LAYOUT_IN_DISPLAY_CUTOUT_MODE_*} value). */
    @RequiresApi(Build.VERSION_CODES.P)
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
