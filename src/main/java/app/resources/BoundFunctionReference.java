package app.resources;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A Kotlin function reference bound to a receiver ({@code receiver} holds it). */
public abstract class BoundFunctionReference extends FunctionReferenceImpl {
    protected BoundFunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
