package app.resources;

/** Marks code that needs at least the given Android API level. */
public @interface RequiresSdk {
    int value();
}
