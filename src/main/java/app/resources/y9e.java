package app.resources;

/**
 * A boxed result handed to a callback (Kotlin's {@code Result<T>}): the value on success, or a failure
 * made by {@link ResultKt#createFailure(Throwable)}. The checks are those of {@link Result}.
 */
public final class y9e {
    private final Object value;

    public y9e(Object value) {
        this.value = value;
    }

    /** The boxed value: the value itself, or the failure. */
    public final Object cfaH5DEEpY() {
        return value;
    }

    /** {@code isSuccess} of a boxed value. */
    public static boolean seWPUyhT0ti(Object result) {
        return Result.isSuccess(result);
    }

    /** {@code exceptionOrNull} of a boxed value. */
    public static Throwable u2aSrmr(Object result) {
        return Result.exceptionOrNull(result);
    }
}
