package app.resources;

import android.graphics.Canvas;

/** compose-ui's Canvas as Painter names it, over an android.graphics.Canvas. */
public final class bv {
    public final Canvas nativeCanvas;

    public bv(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    /** saveLayer(bounds, paint): later drawing lands in a layer composed with the paint's alpha and filter. */
    public void fLmEPK(gtd bounds, npb paint) {
        nativeCanvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint.nativePaint);
    }

    /** restore */
    public void n8cXZRzYKO() {
        nativeCanvas.restore();
    }
}
