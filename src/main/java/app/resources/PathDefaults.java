package app.resources;

/** VectorKt under the name PathDefaults that an icon file uses. */
public final class PathDefaults {
    private PathDefaults() {
    }

    public static int defaultFillType() {
        return VectorKt.getDefaultFillType();
    }
}
