package app.resources;

import com.google.protobuf.Parser;

/** protobuf-lite's Parser as FileNameMessage names it. */
public interface wvb<T> extends Parser<T> {
}
