package app.resources;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions ({@link CollectionsKt}) under the names the app calls them by.
 * {@code joinToString$default} (also called as {@code joinToString} with the same arguments) is
 * Kotlin's default-argument form: a set bit of {@code mask} takes the default for that argument
 * (separator ", ", prefix "", postfix "", no limit, truncated "...", no transform).
 */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> String joinToString$default(Iterable<? extends T> items, CharSequence separator,
            CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated,
            Function1<? super T, ? extends CharSequence> transform, int mask, Object marker) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object marker) {
        return joinToString$default(items, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }
}
