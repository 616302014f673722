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

    @NotNull
    public final Function1<xr2, Unit> drawBlock;

    public float alpha;

    @Nullable
    public npb layerPaint;

    @Nullable
    public ql0 colorFilter;

    @NotNull
    public p18 layoutDirection = p18.Ltr;
    public boolean hasLayerPaint;

    public abstract long getIntrinsicSize();

    public abstract void onDraw(@NotNull xr2 drawScope);

    public Painter() {
        this.alpha = 1.0F;
        final class DrawCallback extends Lambda implements Function1 {
            public DrawCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                this.drawInto((xr2)arg);
                return Unit.INSTANCE;
            }

            public final void drawInto(@NotNull xr2 scope) {
                Painter.this.onDraw(scope);
            }
        }

        this.drawBlock = (Function1)(new DrawCallback());
    }

    public boolean onApplyAlpha(float alpha) {
        return false;
    }

    public final npb getLayerPaint() {
        npb it = this.layerPaint;
        if (it == null) {
            it = n8eux7mT.s8j5M9W();
            this.layerPaint = it;
        }

        return it;
    }

    public final void setAlpha(float alpha) {
        if (this.alpha != alpha) {
            if (!this.onApplyAlpha(alpha)) {
                if (alpha == 1.0F) {
                    npb it = this.layerPaint;
                    if (it != null) {
                        it.u2aSrmr(alpha);
                    }

                    this.hasLayerPaint = false;
                } else {
                    this.getLayerPaint().u2aSrmr(alpha);
                    this.hasLayerPaint = true;
                }
            }

            this.alpha = alpha;
        }
    }

    public boolean onApplyColorFilter(@Nullable ql0 colorFilter) {
        return false;
    }

    public final void setColorFilter(ql0 colorFilter) {
        if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            if (!this.onApplyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    npb paint = this.layerPaint;
                    if (paint != null) {
                        paint.zFCN0fysIjY(null);
                    }

                    this.hasLayerPaint = false;
                } else {
                    this.getLayerPaint().zFCN0fysIjY(colorFilter);
                    this.hasLayerPaint = true;
                }
            }

            this.colorFilter = colorFilter;
        }
    }

    public boolean onApplyLayoutDirection(@NotNull p18 layoutDirection) {
        return false;
    }

    public final void setLayoutDirection(p18 layoutDirection) {
        if (this.layoutDirection != layoutDirection) {
            this.onApplyLayoutDirection(layoutDirection);
            this.layoutDirection = layoutDirection;
        }

    }

    // Applies the default alpha and color filter for every bit set in the mask
    public static void drawDefault$default(Painter painter, xr2 drawScope, long size, float alpha, ql0 colorFilter, int mask, Object superCall) {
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

    public final void draw(@NotNull xr2 drawScope, long size, float alpha, @Nullable ql0 colorFilter) {
        this.setAlpha(alpha);
        this.setColorFilter(colorFilter);
        this.setLayoutDirection(drawScope.getLayoutDirection());
        // Shrink the drawing area to the requested size, undone after drawing
        float rightInset = tcg.n8cXZRzYKO(drawScope.yZiqEPZ()) - tcg.n8cXZRzYKO(size);
        float bottomInset = tcg.jV32ykfV2hzt(drawScope.yZiqEPZ()) - tcg.jV32ykfV2hzt(size);
        drawScope.paTx0krDoN().s8j5M9W().jV32ykfV2hzt(0.0F, 0.0F, rightInset, bottomInset);
        if (alpha > 0.0F) {
            try {
                if (tcg.n8cXZRzYKO(size) > 0.0F && tcg.jV32ykfV2hzt(size) > 0.0F) {
                    if (this.hasLayerPaint) {
                        gtd bounds = mtd.pHBjUJ4jp1F(udb.oo1KlV2Fqt9.u2aSrmr(), adg.s8j5M9W(tcg.n8cXZRzYKO(size), tcg.jV32ykfV2hzt(size)));
                        bv canvas = drawScope.paTx0krDoN().oo1KlV2Fqt9();
                        npb paint = this.getLayerPaint();

                        try {
                            canvas.fLmEPK(bounds, paint);
                            this.onDraw(drawScope);
                        } finally {
                            canvas.n8cXZRzYKO();
                        }
                    } else {
                        this.onDraw(drawScope);
                    }
                }
            } catch (Throwable e) {
                drawScope.paTx0krDoN().s8j5M9W().jV32ykfV2hzt(-0.0F, -0.0F, -rightInset, -bottomInset);
                throw e;
            }
        }

        drawScope.paTx0krDoN().s8j5M9W().jV32ykfV2hzt(-0.0F, -0.0F, -rightInset, -bottomInset);
    }
}
