package app.resources;

/** A source of values; ResultSource is one that yields its value through resolve. */
public interface Source {
}
