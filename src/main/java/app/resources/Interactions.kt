package app.resources

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** compose-foundation's Interaction: one user interaction a component reports. */
interface Interaction

/** compose-foundation's InteractionSource: the stream of interactions of a component. */
interface InteractionSource {
    val interactions: Flow<Interaction>
}

/** compose-foundation's MutableInteractionSource: the component emits its interactions here. */
class MutableInteractionSource : InteractionSource {
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)

    fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)
}

object PressInteraction {
    class Press : Interaction

    class Release(val press: Press) : Interaction

    class Cancel(val press: Press) : Interaction
}

object FocusInteraction {
    class Focus : Interaction

    class Unfocus(val focus: Focus) : Interaction
}

object HoverInteraction {
    class Enter : Interaction

    class Exit(val enter: Enter) : Interaction
}
