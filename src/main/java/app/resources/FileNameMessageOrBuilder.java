package app.resources;

import com.google.protobuf.MessageLiteOrBuilder;

public interface FileNameMessageOrBuilder extends MessageLiteOrBuilder {
    String getFileName();

    xj getFileNameBytes();
}
