package app.resources;

/** compose-ui's Size.width and Size.height of a packed Size. */
public final class tcg {
    private tcg() {
    }

    /** width */
    public static float n8cXZRzYKO(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** height */
    public static float jV32ykfV2hzt(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
