package app.resources;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions ({@link CollectionsKt}) under short names. */
public final class wk0 {
    private wk0() {
    }

    /** {@code createListBuilder}. */
    public static <E> List<E> seWPUyhT0ti() {
        return CollectionsKt.createListBuilder();
    }

    /** {@code build}. */
    public static <E> List<E> oo1KlV2Fqt9(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    /** {@code listOf(element)}. */
    public static <T> List<T> cfaH5DEEpY(T element) {
        return CollectionsKt.listOf(element);
    }
}
