package app.resources;

/** Sets how long an annotation is kept (source, binary or runtime). */
public @interface iae {
    gpz167Nnf8 value();
}
