package app.resources;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions ({@link CollectionsKt}) under short names. */
public final class xk0 {
    private xk0() {
    }

    /** {@code emptyList}. */
    public static <T> List<T> hpeAcnJ() {
        return CollectionsKt.emptyList();
    }

    /** {@code arrayListOf(elements)}. */
    @SafeVarargs
    public static <T> ArrayList<T> n8cXZRzYKO(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
