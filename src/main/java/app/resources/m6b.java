package app.resources;

/** Marks a value that is never null. */
public @interface m6b {
}
