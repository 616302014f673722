package support;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/**
 * Tells the game screen whether the player is in a game ({@code true}) or on the start screen
 * ({@code false}): in a game the host shows its game surface (a {@link SurfaceView} in the content),
 * on the start screen it does not. Polls on the main thread and reports each change, the first state too.
 */
public final class StartScreenDetector {
    public static final long POLL_INTERVAL_MS = 500L;

    private final Activity activity;
    private final Function1<? super Boolean, ?> callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Boolean lastInGame;
    private boolean running;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            check();
            handler.postDelayed(this, POLL_INTERVAL_MS);
        }
    };

    public StartScreenDetector(Activity activity, Function1<? super Boolean, ?> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.post(poll);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(poll);
    }

    void check() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        boolean inGame = hasShownSurface(activity.findViewById(android.R.id.content));
        if (lastInGame == null || lastInGame != inGame) {
            lastInGame = inGame;
            callback.invoke(inGame);
        }
    }

    private static boolean hasShownSurface(View view) {
        if (view instanceof SurfaceView) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasShownSurface(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
