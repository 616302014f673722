// Stand-ins for the ad SDK's result types (GmaSuccess, GmaError, GmaFailure, ErrorCode).
package dramerex

import app.resources.GmaResult

enum class ErrorCode {
    INTERNAL_ERROR,
    INVALID_REQUEST,
}

class GmaSuccess<out T>(val value: T) : GmaResult<T>

open class GmaError(val message: String, val code: ErrorCode) : GmaResult<Nothing> {
    override fun toString(): String = "$code: $message"
}

class GmaFailure(message: String, code: ErrorCode = ErrorCode.INTERNAL_ERROR) : GmaError(message, code)
