package support;

/** Another name of the hidden-string decoder stand-in: it reaches {@link app.resources.StringDecoder}. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, String key, String mode) {
        return app.resources.StringDecoder.decode(data, key, mode);
    }

    public static String decrypt(byte[] data, String key, String mode) {
        return app.resources.StringDecoder.decrypt(data, key, mode);
    }
}
