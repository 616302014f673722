/*
 * Declares a Source that produces a result through resolve, which takes a flag and a continuation
 * callback.
 */
package app.resources;

public interface ResultSource extends Source {
  Object resolve(boolean messageBox, ContinuationCallback continuationCallback);
}
