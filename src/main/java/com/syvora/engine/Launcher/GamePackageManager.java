package com.syvora.engine.Launcher;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;

import app.resources.RuntimeBundleInstaller;
import kotlin.Unit;

/**
 * The game screen's runtime, one per process: the folder the runtime bundle is installed in
 * ({@link RuntimeBundleInstaller}), the game library loaded from it, and the assets and
 * resources that the game screen, the add-on popup and the lobby chat use.
 */
public final class GamePackageManager {

    public static final String TAG = "GamePackageManager";

    @NonNull
    public static final Companion Companion = new Companion();

    private static GamePackageManager instance;

    @NonNull
    private final Context appContext;
    private RuntimeBundleInstaller.InstalledBundle bundle;
    private File extractDir;
    private boolean librariesLoaded;

    private GamePackageManager(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public synchronized GamePackageManager getOrCreate(@NonNull Context context) {
            Context appContext = context.getApplicationContext();
            if (instance == null || instance.appContext != appContext) {
                instance = new GamePackageManager(appContext);
            }
            return instance;
        }
    }

    /** Finds the runtime for the game screen: the installed bundle, else installs it. */
    public synchronized void initFromActivity(@NonNull Activity activity) {
        if (extractDir != null) {
            return;
        }
        RuntimeBundleInstaller installer = RuntimeBundleInstaller.INSTANCE;
        try {
            bundle = installer.loadInstalled(appContext);
        } catch (Exception notReady) {
            Log.i(TAG, "Runtime bundle not ready (" + notReady + "), installing it");
            try {
                bundle = installer.install(appContext, progress -> {
                    Log.i(TAG, "Installing runtime: " + progress.getLabel() + " " + progress.getPercentage() + "%");
                    return Unit.INSTANCE;
                });
            } catch (Exception e) {
                Log.w(TAG, "Runtime bundle could not be installed", e);
            }
        }
        if (bundle != null) {
            extractDir = bundle.getDirectory();
            Log.i(TAG, "Runtime " + bundle.getAbiName() + " in " + extractDir + (bundle.isFresh() ? " (fresh)" : ""));
        } else {
            // No bundle: the runtime folder stays empty, so no game library is loaded from it.
            extractDir = new File(new File(appContext.getFilesDir(), RuntimeBundleInstaller.BUNDLE_DIR_NAME),
                    Build.SUPPORTED_ABIS[0]);
            Log.w(TAG, "No runtime bundle; runtime folder " + extractDir + " is empty");
        }
        if (!extractDir.isDirectory() && !extractDir.mkdirs()) {
            Log.e(TAG, "Cannot create runtime folder " + extractDir);
        }
    }

    /** The runtime folder holding the game's native libraries. */
    @NonNull
    public synchronized File getExtractDir() {
        if (extractDir == null) {
            throw new IllegalStateException("initFromActivity was not called");
        }
        return extractDir;
    }

    /** Loads the game library from the runtime folder; without one, loads nothing and says so. */
    public synchronized void loadSharedLibraries() {
        if (librariesLoaded) {
            return;
        }
        File library = new File(getExtractDir(), RuntimeBundleInstaller.LIBRARY_NAME);
        if (!library.isFile()) {
            Log.w(TAG, "No game library " + library + "; no game library loaded");
            return;
        }
        System.load(library.getAbsolutePath());
        librariesLoaded = true;
        Log.i(TAG, "Loaded game library " + library);
    }

    /** The assets the game screen reads: the app's own. */
    @NonNull
    public AssetManager getAssetManager() {
        return appContext.getAssets();
    }

    /** The resources of the game screen, the add-on popup and the chat: the app's own. */
    @NonNull
    public Resources getResources() {
        return appContext.getResources();
    }
}
