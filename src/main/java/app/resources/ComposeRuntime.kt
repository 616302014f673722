package app.resources

/** compose-runtime's MovableContent: composable content that can move to another place. */
class ContentSource<P>(val content: (P) -> Unit)

/** compose-runtime's ControlledComposition. */
interface CompositionHandle

/** compose-runtime's SlotTable. */
class SlotStorage

/** compose-runtime's Anchor: a group's place in a slot table. */
class SlotMarker(val location: Int)

/** compose-runtime's RecomposeScopeImpl. */
class ScopeRecord

/** compose-runtime's PersistentCompositionLocalMap. */
class LocalValueMap(val values: Map<Any, Any?> = emptyMap())

/** compose-runtime's CompositionImpl: keeps the pending invalidations by the anchor of their group. */
class CompositionImpl : CompositionHandle {
    private val invalidations = LinkedHashMap<SlotMarker, MutableList<ValuePair<ScopeRecord, Any?>>>()

    /** Records that [scope] must recompose, for [instance], in the group at [anchor]. */
    fun invalidate(anchor: SlotMarker, scope: ScopeRecord, instance: Any?) {
        invalidations.getOrPut(anchor) { mutableListOf() }.add(ValuePair(scope, instance))
    }

    /** Takes out the invalidations recorded for the group at [anchor]. */
    fun entriesFor(anchor: SlotMarker): List<ValuePair<ScopeRecord, Any?>> =
        invalidations.remove(anchor) ?: emptyList()
}

/** The elements of [first], then those of [second]. */
fun <T> concat(first: List<T>, second: List<T>): List<T> = first + second
