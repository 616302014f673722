package app.resources;

import kotlin.text.StringsKt;

/** Kotlin's text functions ({@link StringsKt}) under short names. */
public final class ffh {
    private ffh() {
    }

    /** {@code isBlank}. */
    public static boolean gwEzGkfNkb(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** {@code trim}. */
    public static CharSequence as7WUj(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** {@code removePrefix}. */
    public static String gXRaqx2LdQ(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** {@code startsWith} with default arguments (a set bit of {@code mask} takes the default). */
    public static boolean qLrFf00p(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
