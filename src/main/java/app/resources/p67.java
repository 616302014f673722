package app.resources;

import com.google.protobuf.InvalidProtocolBufferException;

/** protobuf-lite's InvalidProtocolBufferException as FileNameMessage names it. */
public class p67 extends InvalidProtocolBufferException {
    public p67(String description, java.io.IOException cause) {
        super(description, cause);
    }
}
