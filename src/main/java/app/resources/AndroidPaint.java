/*
 * Wraps one anti-aliased platform Paint and converts Compose-style alpha and filter values into
 * its native settings.
 */
package app.resources;

import android.graphics.Paint;

/** compose-ui's Paint as Painter names it, over an android.graphics.Paint. */
public final class AndroidPaint {
    public final Paint nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** alpha 0..1 */
    public void setAlpha(float alpha) {
        // Clamps the value to 0..1, then scales it to 0..255; for example, 0.5 gives round(127.5)
        // = 128.
        nativePaint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
    }

    public void setColorFilter(ColorFilter colorFilter) {
        nativePaint.setColorFilter(colorFilter == null ? null : colorFilter.nativeFilter);
    }
}
