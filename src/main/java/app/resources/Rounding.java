package app.resources;

import kotlin.math.MathKt;

/** Kotlin's {@code roundToLong} ({@link MathKt}). */
public final class Rounding {
    private Rounding() {
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
