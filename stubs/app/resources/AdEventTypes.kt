// Stand-ins for the ad SDK's event-listener interfaces that AdEventDispatcher.kt names in app.resources (renamed there).
package app.resources

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import dramerex.ec3
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The context the dispatcher launches background listeners with (none beyond the scope's own). */
val LaunchContext: CoroutineContext = EmptyCoroutineContext

/** A listener registered with the dispatcher; serial ones get their events in order through one queue. */
class RegisteredListener(val listener: Any, val serial: Boolean)

interface AdLoadEventListener {
    suspend fun onRequestStarted() {}

    suspend fun onAdResponseHeaders(headers: Map<String, String>) {}

    suspend fun onAdResponse(adResult: ec3) {}
}

interface SignalCollectionEventListener {
    suspend fun onSignalCollectionStarted(adRequest: BaseRequest) {}

    fun onSignalCollectionSucceeded() {}
}
