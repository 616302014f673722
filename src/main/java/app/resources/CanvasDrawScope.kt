package app.resources

import android.graphics.Canvas
import android.graphics.Paint

/**
 * The draw scope over an android.graphics.Canvas: its size, layout direction and inset transform
 * (an inset moves the origin and shrinks the size), and the content it decorates.
 */
class CanvasDrawScope(
    private val canvas: Canvas,
    width: Float,
    height: Float,
    private val direction: LayoutDirection = LayoutDirection.Ltr,
    private val content: Runnable = Runnable {},
) : ContentDrawScope, DrawContext, DrawTransform {
    private var packedSize = Size.of(width, height)
    private val layerCanvas = AndroidCanvas(canvas)

    override fun getLayoutDirection(): LayoutDirection = direction

    override fun getSize(): Long = packedSize

    override fun getDrawContext(): DrawContext = this

    override fun getTransform(): DrawTransform = this

    override fun getCanvas(): AndroidCanvas = layerCanvas

    override fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        canvas.translate(left, top)
        packedSize = Size.of(
            Size.getWidth(packedSize) - left - right,
            Size.getHeight(packedSize) - top - bottom,
        )
    }

    override fun drawContent() = content.run()

    override fun drawRect(color: Color, size: Long) {
        val paint = Paint()
        paint.color = color.toArgb()
        canvas.drawRect(0f, 0f, Size.getWidth(size), Size.getHeight(size), paint)
    }
}
