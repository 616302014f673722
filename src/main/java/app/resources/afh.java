package app.resources;

import kotlin.text.StringsKt;

/** Kotlin's string comparison ({@link StringsKt}) under a short name. */
public final class afh {
    private afh() {
    }

    /** {@code equals(other, ignoreCase)}. */
    public static boolean qEMz38O(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
