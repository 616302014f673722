package app.resources;

/**
 * A result as Kotlin boxes it: the value itself on success, a {@code kotlin.Result.Failure} holding
 * the error on failure ({@code kotlin.Result}'s own members are name-mangled, so javac cannot call them).
 */
public final class Result {
    public static final Companion Companion = new Companion();

    private Result() {
    }

    public static Object box(Object value) {
        return value;
    }

    public static Object wrap(Object value) {
        return value;
    }

    public static boolean isFailure(Object result) {
        return result instanceof kotlin.Result.Failure;
    }

    public static boolean isSuccess(Object result) {
        return !(result instanceof kotlin.Result.Failure);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** The boxed failure of an error. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
