package app.resources;

/** A callback without argument, also usable where a {@link Func0} or {@link Action} is asked. */
public interface NoArgCall<R> extends Func0<R>, Action<R> {
}
