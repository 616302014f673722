package app.resources;

import kotlin.text.StringsKt;

/** Kotlin's {@code drop}/{@code take} on strings. */
public final class TextSlicer {
    private TextSlicer() {
    }

    /**
     * Drops the first n characters; an n past the length gives an empty string.
     */
    public static String drop(String text, int n) {
        return StringsKt.drop(text, n);
    }

    /**
     * Keeps the first n characters, or the whole string if it is shorter.
     */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}
