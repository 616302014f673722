/*
 * Read accessors of a protobuf-lite message's file name, as text or as raw UTF-8 bytes.
 */
package app.resources;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FileNameMessageOrBuilder extends MessageLiteOrBuilder {
    String getFileName();

    ByteString getFileNameBytes();
}
