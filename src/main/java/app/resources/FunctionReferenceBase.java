package app.resources;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A Kotlin reference to a top-level function. */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    protected FunctionReferenceBase(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
