package app.resources;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks ({@link Intrinsics}) under the names the app calls them by. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
