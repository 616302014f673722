/*
 * Lets Java code build a Kotlin read-only set from varargs through SetsKt.setOf.
 */
package app.resources;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's {@code setOf} ({@link SetsKt}). */
public final class SetFactory {
    private SetFactory() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }
}
