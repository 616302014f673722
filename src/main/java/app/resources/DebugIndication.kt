/*
 * Draws a debug overlay on Compose content: darker while pressed, lighter while focused or
 * hovered. The factory creates one node per interaction source. On attach the node collects that
 * source's interactions in its own coroutine scope, keeps a count of open interactions of each
 * kind, and updates three flags from the counts. It requests a redraw only when a flag changes,
 * and draw reads the flags.
 */
package app.resources

import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

object DebugIndication : IndicationNodeFactory {
    override fun createInstance(interactionSource: InteractionSource): DelegatableNode =
        DebugIndicationInstance(interactionSource)

    class DebugIndicationInstance(
        private val interactionSource: InteractionSource
    ) : Modifier.Node(), DrawModifierNode {
        // These flags are written by the collector in onAttach and read in draw; each is true
        // while its count is above zero.
        var pressed = false
        var focused = false
        var hovered = false

        override fun onAttach() {
            coroutineScope.launch {
                // Interactions of each kind that have started and not yet ended
                var pressedInteractions = 0
                var focusInteractions = 0
                var hoveredInteractions = 0

                // Collection suspends for as long as the node's coroutine scope lives, handling
                // each interaction in order.
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> {
                            pressedInteractions++
                        }

                        is PressInteraction.Release -> {
                            // Release and Cancel both end a press, so either decrements the count.
                            // Counting lets presses overlap: two Press then one Release leaves 1,
                            // and pressed stays true.
                            pressedInteractions--
                        }

                        is PressInteraction.Cancel -> {
                            pressedInteractions--
                        }

                        is FocusInteraction.Focus -> {
                            focusInteractions++
                        }

                        is FocusInteraction.Unfocus -> {
                            focusInteractions--
                        }

                        is HoverInteraction.Enter -> {
                            hoveredInteractions++
                        }

                        is HoverInteraction.Exit -> {
                            hoveredInteractions--
                        }
                    }

                    // Changes are gathered into one flag so an interaction that flips several
                    // states triggers a single invalidateDraw.
                    var invalidate = false
                    val isPressed = pressedInteractions > 0
                    if (pressed != isPressed) {
                        pressed = isPressed
                        invalidate = true
                    }

                    val isFocused = focusInteractions > 0
                    if (focused != isFocused) {
                        focused = isFocused
                        invalidate = true
                    }

                    val isHovered = hoveredInteractions > 0
                    if (hovered != isHovered) {
                        hovered = isHovered
                        invalidate = true
                    }

                    if (invalidate) invalidateDraw(this@DebugIndicationInstance)
                }
            }
        }

        override fun draw(scope: ContentDrawScope) {
            with(scope) {
                // Content is drawn first so the translucent rectangle covers it.
                drawContent()

                if (pressed) {
                    drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
                } else if (focused || hovered) {
                    drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
                }
            }
        }
    }

    /**
     * As an object it has one instance, so identity equality and a fixed hash code agree.
     */
    override fun equals(other: Any?) = other === this

    override fun hashCode() = -1
}
