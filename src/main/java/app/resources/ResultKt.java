package app.resources;

/** Makes the boxed failure of an error ({@code kotlin.ResultKt.createFailure}); see {@link Result}. */
public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return Result.failure(exception);
    }
}
