package app.resources;

/** The code that replaces a deprecated API. */
public @interface Replacement {
    String expression();

    String[] imports() default {};
}
