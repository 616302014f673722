package app.resources

/** kotlin.Pair under the name ComposeGroup and AdEventDispatcher use. */
typealias ValuePair<A, B> = Pair<A, B>
