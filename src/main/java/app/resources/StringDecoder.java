package app.resources;

/**
 * Stand-in for the app's hidden-string decoder: the real one is not part of
 * this source. It decodes nothing and answers the empty string, so every
 * hidden value reads as "".
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, String key, String mode) {
        return "";
    }

    public static String decrypt(byte[] data, String key, String mode) {
        return "";
    }
}
