package app.resources;

import android.graphics.Paint;

/** compose-ui's Paint as Painter names it, over an android.graphics.Paint. */
public final class npb {
    public final Paint nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** setAlpha (0..1) */
    public void u2aSrmr(float alpha) {
        nativePaint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
    }

    /** setColorFilter */
    public void zFCN0fysIjY(ql0 colorFilter) {
        nativePaint.setColorFilter(colorFilter == null ? null : colorFilter.nativeFilter);
    }
}
