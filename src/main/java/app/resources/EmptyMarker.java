/*
 * Final class with no fields or methods, carrying only its type.
 */
package app.resources;

public final class EmptyMarker {}
