package app.resources;

import kotlin.Pair;
import kotlin.TuplesKt;

/** Kotlin's {@code to} ({@link TuplesKt}) under a short name. */
public final class kzi {
    private kzi() {
    }

    public static <A, B> Pair<A, B> s8j5M9W(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
