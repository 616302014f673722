package support;

/** Marks the synthetic constructor of a class (Kotlin's {@code DefaultConstructorMarker}); always passed null. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
