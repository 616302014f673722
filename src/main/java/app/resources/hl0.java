package app.resources;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions ({@link CollectionsKt}) under short names. */
public final class hl0 {
    private hl0() {
    }

    /** {@code first}. */
    public static <T> T sjNQ4ld15q(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
