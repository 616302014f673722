package app.resources;

/** compose-ui's Dp: a length in density-independent pixels, held as its float value. */
public final class DpUnits {
    private DpUnits() {
    }

    public static float dp(float value) {
        return value;
    }

    public static float of(float value) {
        return dp(value);
    }
}
