/*
 * Read accessors of a protobuf-lite config message: its params, its version, and whether params
 * are present.
 */
package app.resources;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigMessageOrBuilder extends MessageLiteOrBuilder {
    ConfigParams getParams();

    int getVersion();

    boolean hasParams();
}
