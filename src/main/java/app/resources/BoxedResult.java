package app.resources;

/**
 * A boxed result handed to a callback (Kotlin's {@code Result<T>}): the value on success, or a failure
 * made by {@link ResultKt#createFailure(Throwable)}. {@link Result} checks which it is.
 */
public final class BoxedResult {
    private final Object value;

    public BoxedResult(Object value) {
        this.value = value;
    }

    /** The boxed value: the value itself, or the failure. */
    public final Object getValue() {
        return value;
    }
}
