package app.resources

import androidx.compose.ui.Modifier

/** compose-ui's DelegatableNode: a node of the modifier tree. */
interface DelegatableNode

/** compose-ui's DrawModifierNode: a node that draws over (or around) its content. */
interface DrawModifierNode : DelegatableNode {
    fun draw(scope: ContentDrawScope)
}

/** compose-foundation's IndicationNodeFactory: makes the node that shows a component's interactions. */
interface IndicationNodeFactory {
    fun createInstance(interactionSource: InteractionSource): DelegatableNode
}

/** compose-ui's invalidateDraw: asks the owner of [node] to draw it again. */
fun invalidateDraw(node: DrawModifierNode) {
    (node as? Modifier.Node)?.requestDraw()
}
