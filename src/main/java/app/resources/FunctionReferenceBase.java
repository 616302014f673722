package app.resources;

/**
 * A Kotlin reference to a top-level function: its arity, owner class, name and JVM signature.
 * (Kotlin's {@code FunctionReferenceImpl} cannot be the base here: it is a {@code Function<Object>},
 * which clashes with the typed function interface that the subclasses implement.)
 */
public abstract class FunctionReferenceBase {
    protected final int arity;
    protected final Class<?> owner;
    protected final String name;
    protected final String signature;
    protected final int flags;

    protected FunctionReferenceBase(int arity, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
