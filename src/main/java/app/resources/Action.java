package app.resources;

import kotlin.jvm.functions.Function0;

/** A callback without argument. */
public interface Action<R> extends Function0<R> {
}
