package app.resources;

import kotlin.Pair;
import kotlin.TuplesKt;

/** Kotlin's {@code to} ({@link TuplesKt}): a key and its value as a {@link Pair}. */
public final class ResponseFactory {
    private ResponseFactory() {
    }

    public static <A, B> Pair<A, B> pair(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
