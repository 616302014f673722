package app.resources;

import kotlin.jvm.functions.Function1;

/** A callback with one argument. */
public interface xa5<A, R> extends Function1<A, R> {
}
