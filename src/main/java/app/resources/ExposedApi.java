package app.resources;

/** Marks an internal declaration that inline code may reach. */
public @interface ExposedApi {
}
