package app.resources;

/** A boxed result under another name; see {@link Result}. */
public final class Outcome {
    private Outcome() {
    }

    public static Object of(Object value) {
        return Result.box(value);
    }

    public static boolean isFailure(Object result) {
        return Result.isFailure(result);
    }
}
