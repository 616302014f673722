package app.resources;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/** Kotlin's {@code readText} ({@link TextStreamsKt}): the whole rest of a reader as a string. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
