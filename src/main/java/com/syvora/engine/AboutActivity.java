/*
 * Shows an about screen with one text label and a close button, drawn edge to edge with the status
 * and navigation bars hidden. onCreate sets the layout, fills the label once and wires the button.
 * onWindowFocusChanged reapplies the bar style each time the window regains focus, because the
 * bars can reappear while it is away.
 */
package com.syvora.engine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.resources.GeneratedMarker;
import app.resources.MaybeNull;
import app.resources.StringDecoder;
import app.resources.StringMatcher;
import kotlin.text.StringsKt;
import app.resources.WindowHelper;

@GeneratedMarker(parameters = 0)
public final class AboutActivity extends AppCompatActivity {

    public static final int STABILITY = 8;

    /**
     * Static entry point for the close button's listener; finishing the activity closes this
     * screen.
     */
    public static final void onCloseClick(AboutActivity aboutActivity, View view) {
        aboutActivity.finish();
    }

    @Override
    public void onCreate(@MaybeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySystemBarsStyle();
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_about);

        // Trimming first means a label made only of whitespace counts as blank in the check below.
        String label = StringsKt.trim(StringDecoder.decode(new byte[]{}, "", "aes")).toString();
        TextView textView = findViewById(R.id.about_text);
        // A blank label is shown as "-"; otherwise the prefix is added only when the label does
        // not already start with it, so it never appears twice.
        if (!StringsKt.isBlank(label)) {
            String prefix = "";
            if (!StringMatcher.startsWith(label, prefix, true)) {
                label = prefix + label;
            }
        } else {
            label = "-";
        }
        textView.setText(label);
        findViewById(R.id.close_button).setOnClickListener(it -> AboutActivity.onCloseClick(this, it));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus reapplies the style; losing focus, for example to a dialog, leaves
        // the bars as they are.
        if (hasFocus) {
            applySystemBarsStyle();
        }
    }

    // Draws edge to edge and hides the system bars; they come back briefly on swipe.
    public final void applySystemBarsStyle() {
        WindowHelper.setFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        controller.hide(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
