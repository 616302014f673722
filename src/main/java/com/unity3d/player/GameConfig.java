package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.resources.DirectGameLauncher;

/** The launch configuration as the game screen reads it back from its intent. */
public final class GameConfig {
    private static final String TAG = "GameConfig";

    public static boolean directLaunch;
    public static long launchTime;
    // The ad banner sits on the top edge, so the game window goes to the bottom.
    public static boolean isadmbantop;

    private GameConfig() {
    }

    public static void loadFromIntent(Context context, Intent intent) {
        directLaunch = false;
        launchTime = 0L;
        isadmbantop = false;
        if (intent == null || !GameConfigGuard.isSealed(context, intent)) {
            Log.w(TAG, "launch extras missing or not sealed; defaults kept");
            return;
        }
        directLaunch = intent.getBooleanExtra(DirectGameLauncher.EXTRA_DIRECT_LAUNCH, false);
        launchTime = intent.getLongExtra(DirectGameLauncher.EXTRA_LAUNCH_TIME, 0L);
        isadmbantop = intent.getBooleanExtra(DirectGameLauncher.EXTRA_BANNER_TOP, false);
    }
}
