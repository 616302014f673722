package app.resources;

import kotlin.text.StringsKt;

/** Kotlin's {@code toLongOrNull} ({@link StringsKt}): the number, or null when the text is none. */
public final class LongParser {
    private LongParser() {
    }

    public static Long parseOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
