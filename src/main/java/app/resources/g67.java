package app.resources;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks ({@link Intrinsics}) under short names. */
public final class g67 {
    private g67() {
    }

    /** {@link Intrinsics#checkNotNullExpressionValue}. */
    public static void fLmEPK(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** {@link Intrinsics#checkNotNullParameter}. */
    public static void bKkYxfu7m(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** {@link Intrinsics#areEqual(Object, Object)}. */
    public static boolean e5yOnYR(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** {@link Intrinsics#checkNotNull(Object)}. */
    public static void jV32ykfV2hzt(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
