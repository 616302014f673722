// Stand-ins for the ad SDK's operation types that TimedOperation.kt names in app.resources (renamed there).
package app.resources

import dramerex.Span
import dramerex.hs3

interface OperationResult

open class OperationException(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** The innermost open trace span, or null outside any. */
fun currentTraceContext(): Span? = hs3.current()
