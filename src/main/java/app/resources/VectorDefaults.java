package app.resources;

/** VectorKt under the name VectorDefaults that an icon file uses. */
public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static int defaultFillType() {
        return VectorKt.getDefaultFillType();
    }
}
