package app.resources;

/** Marks the synthetic constructor of a class (Kotlin's {@code DefaultConstructorMarker}); always passed null. */
public final class gx1 {
    private gx1() {
    }
}
