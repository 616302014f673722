package app.resources;

import kotlin.collections.CollectionsKt;

/** Kotlin's index overflow error ({@link CollectionsKt#throwIndexOverflow}). */
public final class IndexGuard {
    private IndexGuard() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
