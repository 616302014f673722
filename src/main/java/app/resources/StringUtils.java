package app.resources;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's text functions ({@link StringsKt}) under the names the app calls them by. The
 * {@code ...Default} forms and those with a trailing {@code (int mask, Object marker)} are the
 * default-argument forms: a set bit of {@code mask} takes Kotlin's default for that argument.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String stripPrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask,
            Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    public static List<String> splitDefault(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask,
            Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    public static boolean startsWithCharDefault(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, c, (mask & 2) == 0 && ignoreCase);
    }

    public static String substringBeforeLastDefault(String text, char delimiter, String missingDelimiterValue, int mask,
            Object marker) {
        return StringsKt.substringBeforeLast(text, delimiter, (mask & 2) == 0 ? missingDelimiterValue : text);
    }

    /** The file name from a path segment: the segment without the given prefix and suffix around it. */
    public static String ensureFileName(String segment, CharSequence prefix, CharSequence suffix) {
        return StringsKt.removeSurrounding(segment, prefix, suffix);
    }

    /** The file name from a path segment: the segment without the given prefix and suffix around it. */
    public static String deriveName(String segment, CharSequence prefix, CharSequence suffix) {
        return StringsKt.removeSurrounding(segment, prefix, suffix);
    }
}
