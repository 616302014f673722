// Stand-in for Compose UI's Modifier: only Modifier.Node's attach/detach life, its coroutine scope and its draw requests, which DebugIndication's node runs on.
package androidx.compose.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

interface Modifier {
    abstract class Node {
        private var scope: CoroutineScope? = null
        private var drawRequest: Runnable? = null

        /** The scope of the attached node; it is cancelled when the node detaches. */
        val coroutineScope: CoroutineScope
            get() = scope ?: error("Modifier.Node is not attached")

        val isAttached: Boolean
            get() = scope != null

        open fun onAttach() {}

        open fun onDetach() {}

        /** The owner attaches the node: its coroutines run in [context], redraws are asked of [onDrawRequest]. */
        fun markAsAttached(context: CoroutineContext, onDrawRequest: Runnable) {
            check(scope == null) { "Modifier.Node is already attached" }
            scope = CoroutineScope(context + Job(context[Job]))
            drawRequest = onDrawRequest
            onAttach()
        }

        fun markAsDetached() {
            onDetach()
            scope?.cancel()
            scope = null
            drawRequest = null
        }

        /** Asks the owner to draw this node again. */
        fun requestDraw() {
            drawRequest?.run()
        }
    }
}
