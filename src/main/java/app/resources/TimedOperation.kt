/*
 * Implementers supply request and performWork, and execute wraps that work. execute opens a span,
 * stores a gh3 built from request, runs the work and passes any i01 result to xs3.a. On failure it
 * reports the error to the span and rethrows, sorting timeouts, cancellations and other throwables
 * into distinct exception types.
 */
package app.resources

import dramerex.b01
import dramerex.gh3
import dramerex.hs3
import dramerex.i01
import dramerex.i21
import dramerex.s11
import dramerex.w01
import dramerex.wz0
import dramerex.xs3
import dramerex.y11
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

interface TimedOperation {

    /** Runs [performWork] inside a traced signal scope and maps its failures to SDK exceptions. */
    suspend fun execute(): OperationResult {
        val span = hs3.a(s11.CUI_NAME_SIGNAL, currentTraceContext(), true)
        // use closes the span whether the work returns or throws.
        return span.use {
            try {
                hs3.a().e().t = gh3(request, null, 6)
                val result = performWork()
                if (result is i01) xs3.a(result, false)
                result
            } catch (e: Throwable) {
                span.b(e)
                if (e is OperationException) throw e
                if (e !is TimeoutCancellationException && e !is CancellationException) span.a(e)
                // TimeoutCancellationException is itself a CancellationException, so it must be
                // tested first or timeouts would become wz0.
                if (e is TimeoutCancellationException) throw i21(e)
                if (e is CancellationException) throw wz0(e)
                // w01 passes through unchanged; every other throwable is wrapped in b01.
                if (e is w01) throw e
                throw b01(e)
            }
        }
    }

    val request: y11

    /** Performs the work required by the operation. */
    suspend fun performWork(): OperationResult
}
