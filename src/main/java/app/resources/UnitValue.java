package app.resources;

/** The single "no value" answer of the app's callbacks (what Kotlin's {@code Unit} is to its lambdas). */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
