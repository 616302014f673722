package app.resources;

/** Makes the boxed failure of an error ({@code kotlin.ResultKt.createFailure}); see {@link Result}. */
public final class Outcomes {
    private Outcomes() {
    }

    public static Object failure(Throwable exception) {
        return Result.failure(exception);
    }
}
