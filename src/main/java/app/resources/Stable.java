package app.resources;

/** Marks a type whose instances are stable. */
public @interface Stable {
}
