package app.resources

class ComposeGroup(
    val key: ContentSource<Any?>,
    val value: Any?,
    val composition: CompositionHandle,
    val slotTable: SlotStorage,
    val applier: SlotMarker,
    var providers: List<ValuePair<ScopeRecord, Any?>>,
    val owner: LocalValueMap,
    val children: List<ComposeGroup>?
){
    /** Appends the entries the composition returns for [applier] to [providers]. */
    fun updateProviders() {
        // The cast throws ClassCastException unless composition is a CompositionImpl.
        providers = concat(providers, (composition as CompositionImpl).entriesFor(applier))
    }

}
