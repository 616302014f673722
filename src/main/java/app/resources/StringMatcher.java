package app.resources;

import kotlin.text.StringsKt;

/**
 * Kotlin's string matching ({@link StringsKt}) under the names the app calls them by. The
 * {@code ...Default} forms take Kotlin's default for each argument whose bit is set in {@code mask}.
 */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean startsWithDefault(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean endsWithDefault(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    public static String replaceDefault(String text, char oldChar, char newChar, boolean ignoreCase, int mask,
            Object marker) {
        return StringsKt.replace(text, oldChar, newChar, (mask & 4) == 0 && ignoreCase);
    }
}
