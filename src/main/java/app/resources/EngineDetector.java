package app.resources;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

/**
 * Decides which engine the launcher starts: the game screen ({@code Launcher.GameActivity}) when this
 * package installs it, else the Luanti engine. The answer comes on the main thread, after the caller's
 * current step, as the launcher's callback expects.
 */
public final class EngineDetector {
    public static final String GAME_ACTIVITY = "com.syvora.engine.Launcher.GameActivity";

    @NonNull
    public static final EngineDetector INSTANCE = new EngineDetector();

    private EngineDetector() {
    }

    public final void detect(@NonNull Context context, @NonNull Function1<? super LaunchState, ?> callback) {
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(detectNow(app)));
    }

    public final LaunchState detectNow(@NonNull Context context) {
        Intent game = new Intent().setClassName(context.getPackageName(), GAME_ACTIVITY);
        return context.getPackageManager().resolveActivity(game, 0) != null
                ? LaunchState.DEFAULT
                : LaunchState.MINETEST;
    }

    public enum LaunchState {
        DEFAULT,
        MINETEST
    }
}
