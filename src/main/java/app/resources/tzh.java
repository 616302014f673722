package app.resources;

/** Sets the kinds of element an annotation may be put on. */
public @interface tzh {
    tA7J9eX0p[] allowedTargets();
}
