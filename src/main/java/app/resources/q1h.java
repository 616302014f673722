package app.resources;

/** Records the inferred stability of a class (number of stability parameters). */
public @interface q1h {
    int parameters();
}
