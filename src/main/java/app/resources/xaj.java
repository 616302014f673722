package app.resources;

/** The single "no value" answer of the app's callbacks (what Kotlin's {@code Unit} is to its lambdas). */
public final class xaj {
    public static final xaj s8j5M9W = new xaj();

    private xaj() {
    }
}
