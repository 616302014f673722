package app.resources;

/** Another name of the hidden-string decoder stand-in: it reaches {@link StringDecoder}. */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decrypt(byte[] data, String key, String mode) {
        return StringDecoder.decrypt(data, key, mode);
    }
}
