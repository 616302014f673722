package app.resources;

/** kotlin.coroutines.Continuation under the name ResultSource uses. */
public interface ContinuationCallback<T> extends kotlin.coroutines.Continuation<T> {
}
