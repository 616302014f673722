package app.resources;

import kotlin.text.StringsKt;

/** Kotlin's text functions ({@link StringsKt}) under the names the app calls them by. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
