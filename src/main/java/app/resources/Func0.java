package app.resources;

import kotlin.jvm.functions.Function0;

/** A callback without argument. */
public interface Func0<R> extends Function0<R> {
}
