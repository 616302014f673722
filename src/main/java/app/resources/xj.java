package app.resources;

import com.google.protobuf.ByteString;

/** protobuf-lite's ByteString as FileNameMessage names it (copyFromUtf8, toStringUtf8). */
public final class xj {
    final ByteString bytes;

    public xj(ByteString bytes) {
        this.bytes = bytes;
    }

    /** copyFromUtf8 */
    public static xj swpEkG(String text) {
        return new xj(ByteString.copyFromUtf8(text));
    }

    /** toStringUtf8 */
    public String aUuZCn4ya() {
        return bytes.toStringUtf8();
    }
}
