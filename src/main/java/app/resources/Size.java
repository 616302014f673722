package app.resources;

/** compose-ui's Size: width and height packed in one long, width in the high half. */
public final class Size {
    private Size() {
    }

    /** Size(width, height) */
    public static long of(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** width */
    public static float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** height */
    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
