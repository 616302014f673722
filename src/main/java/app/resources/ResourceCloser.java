package app.resources;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's {@code use {}} ending ({@link CloseableKt#closeFinally}): closes, keeping the first error. */
public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
