package app.resources;

import kotlin.jvm.functions.Function1;

/** A function of one argument. */
public interface UnaryFunction<A, R> extends Function1<A, R> {
}
