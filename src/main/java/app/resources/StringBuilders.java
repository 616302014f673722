package app.resources;

/** StringBuilder helper of TextTransform. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder appendCodePoint(StringBuilder builder, int codePoint) {
        return builder.appendCodePoint(codePoint);
    }
}
