package app.resources;

/** Carries the Kotlin source map (SMAP) of a class. */
public @interface opg {
    String[] value();
}
