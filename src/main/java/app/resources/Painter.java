/*
 * Base class for drawable content: callers invoke draw, which pushes alpha, color filter and
 * layout direction into the painter and then calls the subclass's onDraw inside a drawing area
 * shrunk to the requested size. Each setting first goes to an onApply hook; when the hook returns
 * false, alpha and the color filter are applied through a lazily created layer paint, and draw
 * then renders onDraw into an offscreen layer. The setters skip unchanged values, so repeated
 * draws with the same arguments do no work.
 */
package app.resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import app.resources.Nullable;

@SourceDebugExtension({"SMAP\nPainter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Painter.kt\nandroidx/compose/ui/graphics/painter/Painter\n+ 2 DrawScope.kt\nandroidx/compose/ui/graphics/drawscope/DrawScopeKt\n+ 3 Canvas.kt\nandroidx/compose/ui/graphics/CanvasKt\n*L\n1#1,218:1\n68#2,3:219\n256#2:222\n72#2,3:230\n111#3,7:223\n*S KotlinDebug\n*F\n+ 1 Painter.kt\nandroidx/compose/ui/graphics/painter/Painter\n*L\n195#1:219,3\n206#1:222\n195#1:230,3\n207#1:223,7\n*E\n"})
public abstract class Painter {

    // Built once in the constructor; invoking it with a DrawScope just forwards to onDraw and
    // returns Unit.
    @NotNull
    public final Function1<DrawScope, Unit> drawBlock;

    public float alpha;

    // Created on first need by getLayerPaint and reused afterwards.
    @Nullable
    public AndroidPaint layerPaint;

    @Nullable
    public ColorFilter colorFilter;

    @NotNull
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    // Set true when the fallback path applies a non-default alpha or non-null filter, false when
    // that setting is reset; draw uses it to decide on saveLayer.
    public boolean hasLayerPaint;

    public abstract long getIntrinsicSize();

    public abstract void onDraw(@NotNull DrawScope drawScope);

    public Painter() {
        this.alpha = 1.0F;
        final class DrawCallback extends Lambda implements Function1 {
            public DrawCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                this.drawInto((DrawScope)arg);
                return Unit.INSTANCE;
            }

            public final void drawInto(@NotNull DrawScope scope) {
                Painter.this.onDraw(scope);
            }
        }

        this.drawBlock = new DrawCallback();
    }

    public boolean onApplyAlpha(float alpha) {
        return false;
    }

    public final AndroidPaint getLayerPaint() {
        AndroidPaint paint = this.layerPaint;
        if (paint == null) {
            paint = new AndroidPaint();
            this.layerPaint = paint;
        }

        return paint;
    }

    // A subclass returning true from onApplyAlpha handles the value itself and the paint is left
    // alone. Resetting to 1 updates an existing paint but never allocates one. The stored alpha is
    // updated in both cases, so the next equal call is a no-op.
    public final void setAlpha(float alpha) {
        if (this.alpha != alpha) {
            if (!this.onApplyAlpha(alpha)) {
                if (alpha == 1.0F) {
                    AndroidPaint paint = this.layerPaint;
                    if (paint != null) {
                        paint.setAlpha(alpha);
                    }

                    this.hasLayerPaint = false;
                } else {
                    this.getLayerPaint().setAlpha(alpha);
                    this.hasLayerPaint = true;
                }
            }

            this.alpha = alpha;
        }
    }

    public boolean onApplyColorFilter(@Nullable ColorFilter colorFilter) {
        return false;
    }

    // Mirrors setAlpha: null clears the filter on an existing paint, and a non-null filter forces
    // the paint into existence.
    public final void setColorFilter(ColorFilter colorFilter) {
        if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            if (!this.onApplyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    AndroidPaint paint = this.layerPaint;
                    if (paint != null) {
                        paint.setColorFilter(null);
                    }

                    this.hasLayerPaint = false;
                } else {
                    this.getLayerPaint().setColorFilter(colorFilter);
                    this.hasLayerPaint = true;
                }
            }

            this.colorFilter = colorFilter;
        }
    }

    public boolean onApplyLayoutDirection(@NotNull LayoutDirection layoutDirection) {
        return false;
    }

    public final void setLayoutDirection(LayoutDirection layoutDirection) {
        if (this.layoutDirection != layoutDirection) {
            // The hook's return value is ignored, since direction needs no layer fallback.
            this.onApplyLayoutDirection(layoutDirection);
            this.layoutDirection = layoutDirection;
        }

    }

    // Applies the default alpha and color filter for every bit set in the mask
    public static void drawDefault$default(Painter painter, DrawScope drawScope, long size, float alpha, ColorFilter colorFilter, int mask, Object superCall) {
        // Bit 2 resets alpha to 1 and bit 4 clears the filter; mask 6 resets both, while mask 2
        // keeps the caller's filter.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: draw-x_KDEd0");
        } else {
            if ((mask & 2) != 0) {
                alpha = 1.0F;
            }

            if ((mask & 4) != 0) {
                colorFilter = null;
            }

            painter.draw(drawScope, size, alpha, colorFilter);
        }
    }

    public final void draw(@NotNull DrawScope drawScope, long size, float alpha, @Nullable ColorFilter colorFilter) {
        this.setAlpha(alpha);
        this.setColorFilter(colorFilter);
        this.setLayoutDirection(drawScope.getLayoutDirection());
        // Shrink the drawing area to the requested size, undone after drawing
        float rightInset = Size.getWidth(drawScope.getSize()) - Size.getWidth(size);
        float bottomInset = Size.getHeight(drawScope.getSize()) - Size.getHeight(size);
        drawScope.getDrawContext().getTransform().inset(0.0F, 0.0F, rightInset, bottomInset);
        // Zero alpha, or a zero or negative width or height, skips drawing, but the settings above
        // are still stored and the inset is still undone.
        if (alpha > 0.0F) {
            try {
                if (Size.getWidth(size) > 0.0F && Size.getHeight(size) > 0.0F) {
                    if (this.hasLayerPaint) {
                        Rect bounds = Rect.of(Offset.Companion.getZero(), Size.of(Size.getWidth(size), Size.getHeight(size)));
                        AndroidCanvas canvas = drawScope.getDrawContext().getCanvas();
                        AndroidPaint paint = this.getLayerPaint();

                        try {
                            // The layer covers exactly the requested size, and restore runs in
                            // finally so the canvas save stack stays balanced even if onDraw
                            // throws.
                            canvas.saveLayer(bounds, paint);
                            this.onDraw(drawScope);
                        } finally {
                            canvas.restore();
                        }
                    } else {
                        this.onDraw(drawScope);
                    }
                }
            } catch (Throwable e) {
                // The catch undoes the inset before rethrowing, and the line after the block
                // undoes it on normal exit, so each path reverses it exactly once.
                drawScope.getDrawContext().getTransform().inset(-0.0F, -0.0F, -rightInset, -bottomInset);
                throw e;
            }
        }

        drawScope.getDrawContext().getTransform().inset(-0.0F, -0.0F, -rightInset, -bottomInset);
    }
}
