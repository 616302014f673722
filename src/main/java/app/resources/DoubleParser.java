package app.resources;

import kotlin.text.StringsKt;

/** Kotlin's {@code toDoubleOrNull} ({@link StringsKt}): the number, or null when the text is none. */
public final class DoubleParser {
    private DoubleParser() {
    }

    public static Double parseOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
