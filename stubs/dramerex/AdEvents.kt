// Stand-ins for the ad SDK's event fan-out internals used by AdEventDispatcher.kt (base class, serial queue, event tasks).
package dramerex

import app.resources.AdLoadEventListener
import app.resources.RegisteredListener
import app.resources.SignalCollectionEventListener
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** An ad result handed to listeners. */
class ec3(val adUnitId: String)

/** The base of an event dispatcher: a = background scope, b = background listeners, c = the serial queue. */
open class kq0(val a: CoroutineScope, private val listeners: Map<String, RegisteredListener>, val c: ub3) {
    val b: Map<String, RegisteredListener> = listeners.filterValues { !it.serial }

    fun serialListenerMap(): Map<String, RegisteredListener> = listeners.filterValues { it.serial }
}

/** The serial event queue: b takes tasks, which run one after another in the given scope. */
class ub3(scope: CoroutineScope) {
    val b = Channel<ListenerTask>(Channel.UNLIMITED)

    init {
        scope.launch {
            for (task in b) task.run()
        }
    }
}

/** One event for one registered listener. */
abstract class ListenerTask(val event: String, val key: String, val registered: RegisteredListener) {
    abstract suspend fun run()

    protected val loadListener: AdLoadEventListener? get() = registered.listener as? AdLoadEventListener
    protected val signalListener: SignalCollectionEventListener?
        get() = registered.listener as? SignalCollectionEventListener
}

/** A task as a coroutine body for launch. */
fun ws3(task: ListenerTask, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { task.run() }

open class wi1(event: String, key: String, registered: RegisteredListener, completion: Continuation<*>?, val headers: Map<String, String>) :
    ListenerTask(event, key, registered) {
    override suspend fun run() {
        loadListener?.onAdResponseHeaders(headers)
    }
}

class xi1(event: String, key: String, registered: RegisteredListener, completion: Continuation<*>?, headers: Map<String, String>) :
    wi1(event, key, registered, completion, headers)

open class ui1(event: String, key: String, registered: RegisteredListener, completion: Continuation<*>?, val adResult: ec3) :
    ListenerTask(event, key, registered) {
    override suspend fun run() {
        loadListener?.onAdResponse(adResult)
    }
}

class vi1(event: String, key: String, registered: RegisteredListener, completion: Continuation<*>?, adResult: ec3) :
    ui1(event, key, registered, completion, adResult)

open class aj1(event: String, key: String, registered: RegisteredListener, completion: Continuation<*>?, val adRequest: BaseRequest) :
    ListenerTask(event, key, registered) {
    override suspend fun run() {
        signalListener?.onSignalCollectionStarted(adRequest)
    }
}

class bj1(event: String, key: String, registered: RegisteredListener, completion: Continuation<*>?, adRequest: BaseRequest) :
    aj1(event, key, registered, completion, adRequest)

open class yi1(event: String, key: String, registered: RegisteredListener, completion: Continuation<*>?) :
    ListenerTask(event, key, registered) {
    override suspend fun run() {
        loadListener?.onRequestStarted()
    }
}

class zi1(event: String, key: String, registered: RegisteredListener, completion: Continuation<*>?) :
    yi1(event, key, registered, completion)

open class cj1(event: String, key: String, registered: RegisteredListener, completion: Continuation<*>?) :
    ListenerTask(event, key, registered) {
    override suspend fun run() {
        signalListener?.onSignalCollectionSucceeded()
    }
}

class dj1(event: String, key: String, registered: RegisteredListener, completion: Continuation<*>?) :
    cj1(event, key, registered, completion)
