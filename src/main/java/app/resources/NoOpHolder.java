/*
 * Declares an empty final class that holds no state or behavior.
 */
package app.resources;

public final class NoOpHolder {
}
