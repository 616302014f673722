package app.resources

import android.graphics.Canvas
import android.graphics.Paint

/**
 * The draw scope over an android.graphics.Canvas: its size, layout direction and inset transform
 * (an inset moves the origin and shrinks the size), and the content it decorates.
 */
class CanvasDrawScope(
    val canvas: Canvas,
    width: Float,
    height: Float,
    private val direction: p18 = p18.Ltr,
    private val content: Runnable = Runnable {},
) : ContentDrawScope, DrawContext, DrawTransform {
    private var packedSize = adg.s8j5M9W(width, height)
    private val layerCanvas = bv(canvas)

    override fun getLayoutDirection(): p18 = direction

    override fun yZiqEPZ(): Long = packedSize

    override fun paTx0krDoN(): DrawContext = this

    override fun s8j5M9W(): DrawTransform = this

    override fun oo1KlV2Fqt9(): bv = layerCanvas

    override fun jV32ykfV2hzt(left: Float, top: Float, right: Float, bottom: Float) {
        canvas.translate(left, top)
        packedSize = adg.s8j5M9W(
            tcg.n8cXZRzYKO(packedSize) - left - right,
            tcg.jV32ykfV2hzt(packedSize) - top - bottom,
        )
    }

    override fun drawContent() = content.run()

    override fun drawRect(color: Color, size: Long) {
        val paint = Paint()
        paint.color = color.toArgb()
        canvas.drawRect(0f, 0f, tcg.n8cXZRzYKO(size), tcg.jV32ykfV2hzt(size), paint)
    }
}
