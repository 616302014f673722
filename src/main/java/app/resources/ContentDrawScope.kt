package app.resources

/** compose-ui's ContentDrawScope: a draw scope that can draw the content it decorates and a rectangle over it. */
interface ContentDrawScope : DrawScope {
    fun drawContent()

    fun drawRect(color: Color, size: Long)
}
