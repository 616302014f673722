package app.resources;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions ({@link CollectionsKt}) under the names the app calls them by. */
public final class ListFactory {
    private ListFactory() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }

    /** A new mutable list for {@link #build} (Kotlin's {@code buildList}). */
    public static <E> List<E> createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static <E> List<E> create() {
        return CollectionsKt.createListBuilder();
    }

    public static <E> List<E> createList() {
        return CollectionsKt.createListBuilder();
    }

    /** The finished, read-only list of a {@link #createListBuilder} list. */
    public static <E> List<E> build(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    public static <E> List<E> toList(List<E> builder) {
        return CollectionsKt.build(builder);
    }
}
