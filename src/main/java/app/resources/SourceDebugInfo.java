package app.resources;

/** Carries the Kotlin source map (SMAP) of a class. */
public @interface SourceDebugInfo {
    String[] value();
}
