package app.resources;

/** How long an annotation is kept. */
public enum gpz167Nnf8 {
    SOURCE,
    BINARY,
    RUNTIME
}
