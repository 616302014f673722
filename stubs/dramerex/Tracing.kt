// Stand-ins for the ad SDK's tracing and error internals used by TimedOperation.kt (spans, trace record, SDK exceptions).
package dramerex

import app.resources.OperationResult
import java.io.Closeable

enum class s11 {
    CUI_NAME_SIGNAL,
}

/** The request an operation works for. */
open class y11(val name: String)

/** A result the trace records. */
open class i01 : OperationResult

/** What the trace notes for the running operation. */
class gh3(val request: y11, val parent: Any?, val flags: Int)

class TraceRecord {
    @Volatile var t: gh3? = null
    val results: MutableList<i01> = java.util.Collections.synchronizedList(mutableListOf())
}

class TraceState {
    private val record = TraceRecord()

    fun e(): TraceRecord = record
}

/** A named span: a(e) records a failure, b(e) marks it ended by a throw, close() ends it. */
class Span(val name: s11, val parent: Span?) : Closeable {
    @Volatile var failure: Throwable? = null
        private set
    @Volatile var thrown: Throwable? = null
        private set
    @Volatile var closed = false
        private set

    fun a(e: Throwable) {
        failure = e
    }

    fun b(e: Throwable) {
        thrown = e
    }

    override fun close() {
        closed = true
        hs3.end(this)
    }
}

object hs3 {
    private val state = TraceState()
    private val open = ArrayDeque<Span>()

    fun a(): TraceState = state

    @Synchronized
    fun a(name: s11, parent: Span?, root: Boolean): Span = Span(name, if (root) null else parent).also { open.addLast(it) }

    @Synchronized
    fun current(): Span? = open.lastOrNull()

    @Synchronized
    internal fun end(span: Span) {
        open.remove(span)
    }
}

object xs3 {
    fun a(result: i01, final: Boolean) {
        hs3.a().e().results.add(result)
    }
}

/** The SDK's own exception: passes through an operation unchanged. */
open class w01(message: String?, cause: Throwable?) : Exception(message, cause)

class i21(cause: Throwable) : w01("Operation timed out.", cause)

class wz0(cause: Throwable) : w01("Operation cancelled.", cause)

class b01(cause: Throwable) : w01("Operation failed.", cause)
