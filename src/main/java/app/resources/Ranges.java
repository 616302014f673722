package app.resources;

import kotlin.ranges.RangesKt;

/** Kotlin's {@code coerceIn}/{@code coerceAtLeast} ({@link RangesKt}) on ints. */
public final class Ranges {
    private Ranges() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceAtLeast(int value, int min) {
        return RangesKt.coerceAtLeast(value, min);
    }
}
