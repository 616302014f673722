package app.resources;

/** The kinds of element an annotation may be put on. */
public enum tA7J9eX0p {
    CLASS,
    PROPERTY,
    FIELD,
    FUNCTION,
    VALUE_PARAMETER,
    TYPE
}
