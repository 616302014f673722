package app.resources;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Puts the launch configuration on the intent that starts an engine; the game screen reads it back
 * through {@code com.unity3d.player.GameConfig} once {@code GameConfigGuard} has sealed it.
 */
public final class DirectGameLauncher {
    public static final String EXTRA_DIRECT_LAUNCH = "syvora.launch.direct";
    public static final String EXTRA_LAUNCH_TIME = "syvora.launch.time";
    public static final String EXTRA_BANNER_TOP = "syvora.launch.banner_top";

    @NonNull
    public static final DirectGameLauncher INSTANCE = new DirectGameLauncher();

    private DirectGameLauncher() {
    }

    public final void putLaunchExtras(@NonNull Intent intent) {
        intent.putExtra(EXTRA_DIRECT_LAUNCH, true);
        intent.putExtra(EXTRA_LAUNCH_TIME, System.currentTimeMillis());
        intent.putExtra(EXTRA_BANNER_TOP, false);
    }
}
