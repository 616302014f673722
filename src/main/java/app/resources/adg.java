package app.resources;

/** compose-ui's Size(width, height): both floats packed in one long, width in the high half. */
public final class adg {
    private adg() {
    }

    public static long s8j5M9W(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
