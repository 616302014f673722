package app.resources;

import kotlin.ranges.RangesKt;

/** Kotlin's {@code coerceAtLeast} ({@link RangesKt}) on ints, under a short name. */
public final class iod {
    private iod() {
    }

    public static int upiGCyDawLF(int value, int min) {
        return RangesKt.coerceAtLeast(value, min);
    }
}
