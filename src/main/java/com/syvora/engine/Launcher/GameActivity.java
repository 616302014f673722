/*
 * An activity built on MainActivity that sends asset and resource lookups to a GamePackageManager
 * once onCreate has obtained one. onCreate prepares the package before the base onCreate runs: it
 * initializes the package from the activity, adds its extraction directory to the class loader and
 * loads its shared libraries. It then opens a lobby chat whose panels a StartScreenDetector shows
 * or hides. Touches are shifted by gameTopOffsetPx so they line up with a game surface moved down
 * by applyGameTopMargin, and addon URIs open an AddonCenterPopup. quit() sets a flag so that
 * onDestroy ends the process after teardown, and a watchdog thread also ends it.
 */
package com.syvora.engine.Launcher;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.microsoft.xbox.service.network.BannerNetworkWatcher;
import com.microsoft.xbox.service.network.managers.ServiceCommons;
import com.mojang.minecraftpe.MainActivity;
import com.unity3d.myads.AdInters;
import com.unity3d.myads.MyAdsApp;
import com.unity3d.player.GameConfig;

import java.io.File;
import java.security.Security;

import org.conscrypt.Conscrypt;

import com.syvora.engine.AddonCenterPopup;
import com.syvora.engine.lobby.LobbyChatController;

import support.ConstructorMarker;
import app.resources.GeneratedMarker;
import support.Ints;
import app.resources.NativeLibraryPathPatcher;
import app.resources.NonNull;
import app.resources.Nullable;
import app.resources.Preconditions2;
import app.resources.SourceMap;
import support.StartScreenDetector;
import support.StringDecoder;
import app.resources.UnitValue;
import support.WindowHelper;

@SourceMap("SMAP\nGameActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameActivity.kt\ncom/godot/engine/Launcher/GameActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,378:1\n1#2:379\n*E\n")
@GeneratedMarker(parameters = 0)
public final class GameActivity extends MainActivity {
    /**
     * Created on the first addon URI and reused by later ones; onDestroy closes it and sets it
     * back to null.
     */
    @Nullable
    private AddonCenterPopup addonCenterPopup;
    /**
     * Created after the base onCreate; onDestroy releases it and sets it to null, so callbacks
     * that run later check it for null first.
     */
    @Nullable
    private LobbyChatController lobbyChatController;
    @Nullable
    private StartScreenDetector startScreenDetector;

    /**
     * Height in pixels of the strip above the game surface. It stays 0 until applyGameTopMargin
     * runs, so dispatchTouchEvent passes every event through unshifted until then.
     */
    private int gameTopOffsetPx = 0;
    /**
     * Null until onCreate fetches it; while it is null, getAssets and getResources fall back to
     * the base activity.
     */
    private GamePackageManager gameManager;

    @NonNull
    public static final CompanionObject Companion = new CompanionObject(null);
    @NonNull
    private static final String TAG = "GameActivity";
    public static final int $stable = 8;

    /**
     * Set only by quit(). It makes repeated quit calls do nothing and makes onDestroy end the
     * process.
     */
    private boolean explicitQuitRequested;

    private void applyGameTopMargin() {
        // Converts 56dp to pixels: at density 2.75 this gives (int) 154.0 = 154. The field is set
        // at once, before the posted layout change runs.
        gameTopOffsetPx = (int) (56 * getResources().getDisplayMetrics().density);
        ViewGroup root = findViewById(android.R.id.content);

        // Posted to the root so the view tree is searched on a later UI-thread pass, not during
        // the current call.
        root.post(() -> {
            Preconditions2.checkNotNull(root);
            SurfaceView surfaceView = findSurfaceView(root);
            if (surfaceView == null) {
                return;
            }

            // Fresh full-size params replace whatever the surface had, so only the top margin
            // remains of any earlier layout settings.
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = gameTopOffsetPx;
            surfaceView.setLayoutParams(layoutParams);
            surfaceView.requestLayout();
        });
    }

    private void applyGameTopSpacing() {
        // Pads the content root by 56dp instead of moving the surface. It leaves gameTopOffsetPx
        // unchanged, so touches are not shifted; clip-to-padding keeps children out of the padded
        // strip.
        int topOffsetPx = (int) (56 * getResources().getDisplayMetrics().density);
        ViewGroup root = findViewById(android.R.id.content);
        root.post(() -> {
            root.setPadding(0, topOffsetPx, 0, 0);
            root.setClipToPadding(true);
            root.requestLayout();
        });
    }

    // Depth-first search for the first SurfaceView in the view tree.
    private SurfaceView findSurfaceView(View view) {
        // Children are searched in index order, so a SurfaceView nested inside an earlier child
        // wins over one sitting directly in a later child; null means none was found.
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();

            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                Preconditions2.checkNotNullExpressionValue(child, StringDecoder.decode(new byte[]{}, "", "aes"));
                SurfaceView found = findSurfaceView(child);
                if (found != null) {
                    return found;
                }
            }
        }

        return null;
    }

    // Touches inside the top offset are swallowed; the rest are shifted up by the offset.
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        Preconditions2.checkNotNullParameter(ev, StringDecoder.decode(new byte[]{}, "", "aes"));
        // With an offset of 154, a touch at y=100 is dropped, and a touch at y=400 reaches the
        // base activity as y=246.
        if (ev.getY() < gameTopOffsetPx) {
            return false;
        }

        // Shifts a copy so the caller's event stays unchanged; the copy is recycled after
        // dispatch.
        MotionEvent shifted = MotionEvent.obtain(ev);
        shifted.offsetLocation(0, -gameTopOffsetPx);
        boolean handled = super.dispatchTouchEvent(shifted);
        shifted.recycle();
        return handled;
    }

    @Override
    @NonNull
    public AssetManager getAssets() {
        // Once onCreate has set gameManager, assets come from the game package rather than the
        // base activity.
        if (gameManager != null) {
            GamePackageManager packageManager = gameManager;
            if (packageManager == null) {
                Preconditions2.throwUninitializedPropertyAccess(StringDecoder.decode(new byte[]{}, "", "aes"));
                packageManager = null;
            }

            return packageManager.getAssetManager();
        }
        AssetManager assetManager = super.getAssets();
        Preconditions2.checkNotNull(assetManager);
        return assetManager;
    }

    @Override
    @NonNull
    public Resources getResources() {
        // Uses the same rule as getAssets, so resource lookups made after gameManager is set,
        // including those during the base onCreate, resolve against the game package.
        if (gameManager != null) {
            GamePackageManager packageManager = gameManager;
            if (packageManager == null) {
                Preconditions2.throwUninitializedPropertyAccess(StringDecoder.decode(new byte[]{}, "", "aes"));
                packageManager = null;
            }

            return packageManager.getResources();
        }
        Resources resources = super.getResources();
        Preconditions2.checkNotNull(resources);
        return resources;
    }

    @Override
    public void launchUri(@NonNull String uri) {
        Preconditions2.checkNotNullParameter(uri, "uri");
        
        // Addon URIs never reach the base launchUri; every other URI does.
        boolean isAddonUri = Preconditions2.isAddonUri(uri, StringDecoder.decode(new byte[]{}, "", "aes"));
        
        if (isAddonUri) {
            runOnUiThread(() -> {
                // The activity may have started finishing between posting this task and running
                // it, so the popup is not shown then.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                
                try {
                    AddonCenterPopup popup = addonCenterPopup;
                    if (popup == null) {
                        popup = new AddonCenterPopup(this);
                        addonCenterPopup = popup;
                    }
                    popup.showPopup();
                } catch (Exception e) {
                    Log.e(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), e);
                    Toast.makeText(this, StringDecoder.decode(new byte[]{}, "", "aes"), Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }

        // Other URIs are also handled on the UI thread, and any exception from the base handler is
        // only logged as a warning.
        runOnUiThread(() -> {
            try {
                super.launchUri(uri);
            } catch (Exception e) {
                Log.w(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), e);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            StringDecoder.decode(new byte[]{}, "", "aes");
            StringDecoder.decode(new byte[]{}, "", "aes");

            // The package manager is looked up with the application context, so getOrCreate can
            // hand back one shared across activities.
            Context applicationContext = getApplicationContext();
            Preconditions2.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(new byte[]{}, "", "aes"));
            this.gameManager = GamePackageManager.Companion.getOrCreate(applicationContext);

            StringDecoder.decode(new byte[]{}, "", "aes");
            StringDecoder.decode(new byte[]{}, "", "aes");

            try {
                // Position 1 makes Conscrypt the first security provider consulted. If this fails,
                // only a warning is logged and setup goes on.
                Security.insertProviderAt(Conscrypt.newProvider(), 1);
            } catch (Exception e) {
                Log.w(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes") + e.getMessage());
            }

            StringDecoder.decode(new byte[]{}, "", "aes");
            StringDecoder.decode(new byte[]{}, "", "aes");
            
            GamePackageManager packageManager = gameManager;
            if (packageManager == null) {
                Preconditions2.throwUninitializedPropertyAccess(StringDecoder.decode(new byte[]{}, "", "aes"));
                packageManager = null;
            }
            
            // Initialization runs before the extraction directory is read and before the libraries
            // are loaded.
            packageManager.initFromActivity(this);

            StringDecoder.decode(new byte[]{}, "", "aes");
            StringDecoder.decode(new byte[]{}, "", "aes");

            GamePackageManager packageManagerForSetup = gameManager;
            if (packageManagerForSetup == null) {
                Preconditions2.throwUninitializedPropertyAccess(StringDecoder.decode(new byte[]{}, "", "aes"));
                packageManagerForSetup = null;
            }

            File extractDir = packageManagerForSetup.getExtractDir();
            
            ClassLoader classLoader = getClassLoader();
            Preconditions2.checkNotNullExpressionValue(classLoader, StringDecoder.decode(new byte[]{}, "", "aes"));
            // Adds the extraction directory to this activity's class loader, so classes there
            // resolve like the app's own.
            NativeLibraryPathPatcher.INSTANCE.addDexPath(classLoader, extractDir);

            StringDecoder.decode(new byte[]{}, "", "aes");
            StringDecoder.decode(new byte[]{}, "", "aes");

            GamePackageManager packageManagerForLibs = gameManager;
            if (packageManagerForLibs == null) {
                Preconditions2.throwUninitializedPropertyAccess(StringDecoder.decode(new byte[]{}, "", "aes"));
            }

            packageManagerForLibs.loadSharedLibraries();

            Log.i(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"));

        } catch (Exception e) {
            // Any setup failure shows a toast with the message and finishes the activity. The base
            // onCreate is still called first, because Android requires every onCreate to call
            // through to super.
            Log.e(StringDecoder.decode(new byte[]{}, "", "aes"),
                    StringDecoder.decode(new byte[]{}, "", "aes"), e);
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, "", "aes") + e.getMessage(), Toast.LENGTH_LONG).show();
            super.onCreate(savedInstanceState);
            finish();
            return;
        }

        // The intent's config and the banner watcher are set up before the base onCreate runs.
        GameConfig.loadFromIntent(this, getIntent());
        BannerNetworkWatcher.start(this);
        super.onCreate(savedInstanceState);

        LobbyChatController controller = new LobbyChatController(this);
        // The chat opens at once; the detector then decides which panels stay visible.
        controller.openChat(true);
        lobbyChatController = controller;
        // The detector may report from any thread, so its result is moved to the UI thread. true
        // refreshes panel visibility and false hides every panel. The controller may already be
        // gone after onDestroy.
        StartScreenDetector detector = new StartScreenDetector(this, inGame -> {
            runOnUiThread(() -> {
                if (inGame) {
                    LobbyChatController activeController = lobbyChatController;
                    if (activeController != null) {
                        activeController.updatePanelVisibility();
                    }
                } else {
                    LobbyChatController activeController = lobbyChatController;
                    if (activeController != null) {
                        activeController.hideAllPanels();
                    }
                }
            });
            return UnitValue.INSTANCE;
        });
        detector.start();
        startScreenDetector = detector;
    }

    @Override
    public void onDestroy() {
        // Teardown order: popup, detector, chat, then the ad singletons from four packages, all
        // before the base onDestroy.
        AddonCenterPopup popup = addonCenterPopup;
        if (popup != null) {
            popup.close();
        }
        addonCenterPopup = null;

        StartScreenDetector detector = startScreenDetector;
        if (detector != null) {
            detector.stop();
        }
        startScreenDetector = null;

        LobbyChatController controller = lobbyChatController;
        if (controller != null) {
            controller.release();
        }
        lobbyChatController = null;

        MyAdsApp.destroy();
        com.unity3d.un.MyAdsApp.destroy();
        com.unity3d.fa.MyAdsApp.destroy();
        com.unity3d.ir.MyAdsApp.destroy();

        super.onDestroy();
        // The process is ended only after the base teardown has finished, and only when quit()
        // asked for it.
        if (explicitQuitRequested) {
            Process.killProcess(Process.myPid());
        }
    }

    @Override
    public void onPause() {
        // A pending back-press ad is cancelled before the host and the base activity pause.
        // onResume notifies the host in the opposite order, after the base resume.
        AdInters.cancelPendingBackShow();
        ServiceCommons.onHostPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ServiceCommons.onHostResume(this);
    }

    public void quit() {
        // Runs on the UI thread, so checking and setting the flag cannot race with another quit
        // call.
        runOnUiThread(() -> {
            if (explicitQuitRequested) {
                return;
            }

            explicitQuitRequested = true;
            // Kills the process shortly after the task is removed, in case it lingers.
            Thread watchdog = new Thread(() -> {
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException ignored) {
                }
                Process.killProcess(Process.myPid());
            }, StringDecoder.decode(new byte[]{}, "", "aes"));
            // As a daemon, the watchdog does not by itself keep the process alive while it sleeps.
            watchdog.setDaemon(true);
            watchdog.start();
            finishAndRemoveTask();
        });
    }

    public final void setGameTopSpace() {
        runOnUiThread(() -> {
            
            // The strip is 50dp: at density 3 that is 150px, so a 2400px-tall display gives the
            // window 2250px, and coerceAtLeast keeps the height at 1 or more on very short
            // displays.
            int topCutoutHeight = (int) (50 * getResources().getDisplayMetrics().density);

            Window window = getWindow();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager.LayoutParams params = window.getAttributes();

            // Short-edge cutout mode starts at Android P, and turning off inset fitting starts at
            // Android R, so each is applied only on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowHelper.setCutoutMode(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                params.setFitInsetsSides(0);
                params.setFitInsetsTypes(0);
            }

            params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            params.width = metrics.widthPixels;
            params.height = Ints.coerceAtLeast(metrics.heightPixels - topCutoutHeight, 1);
            // When GameConfig.isadmbantop is true the window sits at the bottom, leaving the free
            // strip at the top; otherwise it sits at the top with the strip below.
            params.gravity = Gravity.FILL_HORIZONTAL | (GameConfig.isadmbantop ? Gravity.BOTTOM : Gravity.TOP);
            params.x = 0;
            params.y = 0;
            // Clearing FLAG_FULLSCREEN lets the status bar show alongside the shortened window.
            params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            window.setAttributes(params);

            // Describes a translucent, non-focusable panel the height of the strip, centred at the
            // top and tied to the decor view's window token.
            WindowManager.LayoutParams overlayParams = new WindowManager.LayoutParams();
            overlayParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            overlayParams.height = topCutoutHeight;
            overlayParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            overlayParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            overlayParams.format = PixelFormat.TRANSLUCENT;
            overlayParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

            overlayParams.token = getWindow().getDecorView().getWindowToken();
        });
    }

    /**
     * Holds no state; the marker constructor just calls the no-argument one.
     */
    public static final class CompanionObject {
        public CompanionObject(ConstructorMarker marker) {
            this();
        }

        public CompanionObject() {
        }
    }
}
