package app.resources;

import com.google.protobuf.CodedInputStream;

/** protobuf-lite's CodedInputStream as FileNameMessage names it. */
public final class ui0 {
    final CodedInputStream input;

    public ui0(CodedInputStream input) {
        this.input = input;
    }
}
