package app.resources;

/** compose-ui's vector defaults: path fill types and the tint blend mode. */
public final class VectorKt {
    public static final int FILL_TYPE_NON_ZERO = 0;
    public static final int FILL_TYPE_EVEN_ODD = 1;
    public static final int BLEND_MODE_SRC_IN = 5;

    private VectorKt() {
    }

    public static int getDefaultFillType() {
        return FILL_TYPE_NON_ZERO;
    }
}
