package support;

import kotlin.ranges.RangesKt;

/** Kotlin's {@code coerceAtLeast} ({@link RangesKt}) on ints. */
public final class Ints {
    private Ints() {
    }

    public static int coerceAtLeast(int value, int min) {
        return RangesKt.coerceAtLeast(value, min);
    }
}
