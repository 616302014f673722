package app.resources;

/** Another name of the hidden-string decoder stand-in: it reaches {@link StringDecoder}. */
public final class sdh {
    private sdh() {
    }

    public static String u2aSrmr(byte[] data, String key, String mode) {
        return StringDecoder.decode(data, key, mode);
    }
}
