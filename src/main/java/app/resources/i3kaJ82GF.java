package app.resources;

/** protobuf-lite's AbstractMessageLite.checkByteStringIsUtf8 as FileNameMessage names it. */
public final class i3kaJ82GF {
    private i3kaJ82GF() {
    }

    /** checkByteStringIsUtf8 */
    public static void nz2nmQgu(xj value) {
        if (!value.bytes.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
    }
}
