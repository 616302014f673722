// Stand-in for the game host's activity: a plain Activity with only the members the game screen overrides or calls.
package com.mojang.minecraftpe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class MainActivity extends Activity {
    private static final String TAG = "HostMainActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host renders its game into one surface that fills the screen.
        FrameLayout root = new FrameLayout(this);
        root.addView(new SurfaceView(this), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    // The engine calls this for links tapped in the game; the host opens them outside.
    public void launchUri(String uri) {
        Log.i(TAG, "launchUri " + uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
