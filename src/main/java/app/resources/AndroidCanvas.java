package app.resources;

import android.graphics.Canvas;

/** compose-ui's Canvas as Painter names it, over an android.graphics.Canvas. */
public final class AndroidCanvas {
    public final Canvas nativeCanvas;

    public AndroidCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    /** Later drawing lands in a layer composed with the paint's alpha and filter. */
    public void saveLayer(Rect bounds, AndroidPaint paint) {
        nativeCanvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint.nativePaint);
    }

    public void restore() {
        nativeCanvas.restore();
    }
}
