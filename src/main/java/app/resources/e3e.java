package app.resources;

/** The code that replaces a deprecated API. */
public @interface e3e {
    String expression();

    String[] imports() default {};
}
