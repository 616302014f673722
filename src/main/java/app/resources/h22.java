package app.resources;

/** Marks an API as deprecated, with the code that replaces it. */
public @interface h22 {
    String message();

    e3e replaceWith() default @e3e(expression = "");
}
