package app.resources;

/** Marks an API as deprecated, with the code that replaces it. */
public @interface DeprecatedApi {
    String message();

    Replacement replaceWith() default @Replacement(expression = "");
}
